/* Stand-in for the Google consent SDK (User Messaging Platform): told when a consent update fails. */
package callbacks;

public interface ConsentFailureListener {
    void onConsentFailure();
}
