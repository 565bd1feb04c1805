/*
 * Runnable with two behaviors picked by kind. Kind 0 sends an empty list to a settings manager's
 * list listener. Every other kind removes a dialog's id from the session held by the
 * ServiceLocator singleton.
 */
package ads.client;

import app.core.ListListener;
import app.core.AdsLog;
import app.ads.DialogController;
import app.core2.ServiceLocator;

import android.os.RemoteException;

import java.util.Collections;

public final class NotifyTask implements Runnable {
    public final int kind;
    public final Object target;

    public NotifyTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ListListener listListener = ((SettingsManagerCall.NoOpSettingManager) this.target).listListener;
                // A missing listener is skipped, and a RemoteException is logged rather than
                // thrown out of run.
                if (listListener != null) {
                    try {
                        listListener.onListChanged(Collections.emptyList());
                        return;
                    } catch (RemoteException e2) {
                        AdsLog.warnWithThrowable("Could not notify onComplete event.", e2);
                        return;
                    }
                }
                return;
            default:
                DialogController dialogController = (DialogController) this.target;
                // getClass throws NullPointerException on a null target before the session is
                // touched.
                dialogController.getClass();
                ServiceLocator.INSTANCE.session.remove(dialogController.dialogId);
                return;
        }
    }
}
