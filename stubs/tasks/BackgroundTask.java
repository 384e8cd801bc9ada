/* Stand-in for the Google consent SDK (User Messaging Platform): preloads a fresh privacy-options form. */
package tasks;

import consent.FormController;
import consent.FormManager;

public final class BackgroundTask implements Runnable {

    private final FormManager formManager;

    public BackgroundTask(FormManager formManager, int mode) {
        this.formManager = formManager;
    }

    @Override
    public void run() {
        formManager.loadedForm.set(new FormController(formManager.state));
    }
}
