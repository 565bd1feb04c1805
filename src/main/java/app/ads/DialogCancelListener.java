/*
 * Forwards a dialog's cancel event to the DialogController passed at construction, so the
 * controller runs its own cancel handling.
 */
package app.ads;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final DialogController owner;

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialog) {
        this.owner.handleCancel();
    }

    public DialogCancelListener(DialogController owner) {
        this.owner = owner;
    }
}
