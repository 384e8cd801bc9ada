/* Stand-in for the Google Mobile Ads SDK: why an ad failed to load. */
package ads;

public final class LoadError {
}
