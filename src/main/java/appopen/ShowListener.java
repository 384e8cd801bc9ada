package appopen;

/**
 * Told about an app-open ad that is shown.
 */
public interface ShowListener {
}
