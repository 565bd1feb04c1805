/*
 * Runs one of several small deferred actions, chosen by an integer kind that is fixed at
 * construction. The untyped target is cast to the type that kind expects, so a kind and target
 * that do not match fail with a ClassCastException when run. Kind 0 reports state 1 to a reward
 * callback, kind 1 does nothing, kind 2 runs a scheduled task, kind 3 notifies a visibility
 * listener and kind 4 refreshes a URL cache client. Every other kind reports a signal collection
 * timeout with code 3.
 */
package ads.client;

import app.core.ScheduledTask;
import app.core.VisibilityOwner;
import app.core.WindowVisibilityListener;
import app.core.VisibilityListenerImpl;
import app.core.SignalCollector;
import app.core.RemoteUrlCacheClient;
import app.core.HandlerDispatcher;
import app.core.RewardCallback;
import app.core.AdsLog;

import android.os.RemoteException;

public final class ActionTask implements Runnable {
    /**
     * Selects the branch in run; only the values 0 to 4 have their own case.
     */
    public final int kind;
    public final Object target;

    /**
     * Builds a kind 1 task, whose run leaves the dispatcher untouched.
     */
    public ActionTask(HandlerDispatcher dispatcher) {
        this.kind = 1;
        this.target = dispatcher;
    }

    public ActionTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                RewardCallback callback = (RewardCallback) this.target;
                // A null callback is skipped. A RemoteException from the remote call is logged,
                // not rethrown, so whatever runs this task never sees it.
                if (callback != null) {
                    try {
                        callback.onState(1);
                        return;
                    } catch (RemoteException e2) {
                        AdsLog.warnWithException("#007 Could not call remote method.", e2);
                        return;
                    }
                }
                return;
            case 1:
                // Nothing runs for a dispatcher target.
                return;
            case 2:
                ((ScheduledTask) this.target).run();
                return;
            case 3:
                VisibilityOwner monitor = (VisibilityOwner) this.target;
                WindowVisibilityListener visibilityListener = monitor.listener;
                // The listener may be unset, and then nothing is notified. A listener that is set
                // must be a VisibilityListenerImpl, or the cast fails.
                if (visibilityListener != null) {
                    ((VisibilityListenerImpl) visibilityListener).notifyChanged();
                    return;
                }
                return;
            case 4:
                ((RemoteUrlCacheClient) this.target).refresh();
                return;
            // Any kind other than 0 to 4 treats target as a ResponseSink.
            default:
                app.core.ResponseSink collector = (app.core.ResponseSink) this.target;
                // Reports while holding the sink's own monitor, so this report is serialized with
                // any other code that synchronizes on the same object.
                synchronized (collector) {
                    collector.reportFailure("Signal collection timeout.", 3);
                }
                return;
        }
    }
}
