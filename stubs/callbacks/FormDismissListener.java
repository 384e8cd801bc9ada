/* Stand-in for the Google consent SDK (User Messaging Platform): told when a form is closed. */
package callbacks;

public interface FormDismissListener {
    void onFormDismissed();
}
