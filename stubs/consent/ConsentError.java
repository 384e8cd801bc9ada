/* Stand-in for the Google consent SDK (User Messaging Platform): why a form is not there. */
package consent;

public final class ConsentError {

    public ConsentError(int code, String message) {
    }

    public ConsentError build() {
        return this;
    }
}
