/*
 * Form-dismiss listener with an empty body, so results posted to it have no effect.
 */
package app.listeners;

import callbacks.FormDismissListener;

public final class EmptyCallback implements FormDismissListener {
    @Override
    public final void onFormDismissed() {
    }

}
