/* Stand-in for the Google consent SDK (User Messaging Platform): the parameters of a consent update. */
package callbacks;

public final class ConsentRequest {
}
