/*
 * A Runnable that picks one of five actions by kind, and target must have the type that matches
 * that kind. The actions are: apply a DialogController's pending state, refresh a
 * ViewVisibilityTracker, pause a VisibilityOwner's listener, destroy a ClickListenerHolder, or
 * clear and finish a Task.
 */
package app.ads;

import app.core.ClickListenerHolder;
import app.core.Task;
import app.core.ViewVisibilityTracker;
import app.core.VisibilityListenerImpl;
import app.core.VisibilityOwner;
import app.core.WindowVisibilityListener;

import android.os.Handler;

public final class PlayerHost implements Runnable {
    public final int kind;
    public final java.lang.Object target;

    @java.lang.Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                DialogController controller = (DialogController) this.target;
                controller.applyState(controller.pendingState);
                break;
            }
            case 1: {
                ViewVisibilityTracker tracker = (ViewVisibilityTracker) this.target;
                Handler handler = ViewVisibilityTracker.mainHandler;
                tracker.updateVisibility();
                break;
            }
            case 2: {
                VisibilityOwner owner = (VisibilityOwner) this.target;
                WindowVisibilityListener windowVisibilityListener = owner.listener;
                if (windowVisibilityListener != null) {
                    VisibilityListenerImpl impl = (VisibilityListenerImpl) windowVisibilityListener;
                    // The pause event is dispatched before onPause runs, and the listener is then
                    // marked not visible. With no listener, nothing happens.
                    impl.dispatchEvent("pause");
                    impl.onPause();
                    impl.visible = false;
                    return;
                }
                break;
            }
            case 3: {
                ClickListenerHolder holder = (ClickListenerHolder) this.target;
                holder.destroy();
                break;
            }
            default: {
                // Any kind outside 0 to 3 lands here, so target must then be a Task.
                Task task = (Task) this.target;
                // Holding the task's monitor makes the two clears, reset and finish one step for
                // other code that synchronizes on the same task.
                synchronized (task) {
                    task.queue.clear();
                    task.pending.clear();
                    task.reset();
                    task.finish();
                }
            }
        }
    }

    public PlayerHost(int i, java.lang.Object o) {
        this.kind = i;
        this.target = o;
    }
}
