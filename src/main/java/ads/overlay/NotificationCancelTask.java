/*
 * A Runnable whose behaviour is picked by type. Type 0 casts the target to EventCallback and calls
 * onEvent. Any other type treats the target as a NotificationTask and cancels a fixed notification
 * id through the system NotificationManager, guarded by the static NotificationState.cancelled
 * flag shared by every instance.
 */
package ads.overlay;

import android.app.NotificationManager;
import android.content.Context;

import api.impl.NotificationTask;
import notifications.NotificationState;

public final class NotificationCancelTask implements Runnable {
    public final Object target;
    public final int type;

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((EventCallback)this.target).onEvent();
                return;
            default:
                {
                    // For any non-zero type the target must be a NotificationTask, or this cast
                    // throws ClassCastException.
                    NotificationTask task = (NotificationTask)this.target;
                    Context context = task.mConnectionSupervisor;
                    // The notification is cancelled at most once.
                    if (!NotificationState.cancelled.getAndSet(true)) {
                        // getAndSet has already set the flag, so a SecurityException that is
                        // swallowed here still blocks any later attempt.
                        try {
                            NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
                            if (notificationManager != null) {
                                notificationManager.cancel(10436);
                            }
                        } catch (SecurityException e) {}
                    }
                    return;
                }
        }
    }

    public NotificationCancelTask(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
