/* Stand-in for the Google consent SDK (User Messaging Platform): how forms are drawn. */
package consent;

public final class FormSettings {
}
