/* Stand-in for the Google consent SDK (User Messaging Platform): the answer of the last consent update. */
package consent;

public final class FormData {
}
