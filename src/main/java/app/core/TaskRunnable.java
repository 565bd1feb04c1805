/*
 * Runnable that does one of three jobs on its payload, chosen by taskType. 0 sends visibility to
 * the owner's listener, 1 tears down an ad view on the main thread, and any other type releases a
 * source reference. The payload must be of the matching type or the cast fails.
 */
package app.core;

import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class TaskRunnable implements Runnable {
    public final int taskType;
    public final Object payload;

    public TaskRunnable(final int taskType, final Object payload) {
        this.taskType = taskType;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0: {
                // Does nothing when the owner has no listener.
                final WindowVisibilityListener listener = ((VisibilityOwner) this.payload).listener;
                if (listener != null) {
                    ((VisibilityListenerImpl) listener).dispatchVisibility();
                    return;
                }
                return;
            }
            case 1:
                try {
                    final ViewRef adView = (ViewRef) this.payload;
                    // Lets the handler below catch the checked RemoteException.
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // Runs before any state changes, so calling from another thread leaves the
                    // ViewRef untouched.
                    app.client.Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                    final View view = adView.view;
                    if (view != null) {
                        final ViewParent parent = view.getParent();
                        // The view is removed only when its parent is a ViewGroup; other parents
                        // keep it.
                        if (parent instanceof ViewGroup) {
                            ((ViewGroup) parent).removeView(adView.view);
                        }
                    }
                    // The callback is told about the detach before the references are cleared.
                    // Afterwards the ViewRef holds no view, callback or data and is marked
                    // destroyed.
                    final ViewListener callback = adView.callback;
                    if (callback != null) {
                        callback.onDetached();
                    }
                    adView.callback = null;
                    adView.view = null;
                    adView.data = null;
                    adView.destroyed = true;
                } catch (RemoteException ex) {
                    AdsLog.warnWithException("#007 Could not call remote method.", ex);
                }
                return;
            default:
                ((SourceStateOwner) this.payload).state.sourceRef.release();
                return;
        }
    }
}
