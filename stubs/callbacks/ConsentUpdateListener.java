/* Stand-in for the Google consent SDK (User Messaging Platform): told when a consent update succeeds. */
package callbacks;

public interface ConsentUpdateListener {
    void onConsentUpdated();
}
