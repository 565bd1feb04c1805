/*
 * Forwards events to targetListener, passing the weakly held target as the first argument; the
 * incoming first argument is ignored. Once the target has been collected, each event instead
 * schedules a RemoveListener task for this listener under its method name on the resolver's engine
 * future. engineFuture is read while holding the resolver's monitor.
 */
package app.core;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakDelegateListener implements ClickListener {
    public final UrlResolver2 lock;
    public final String method;
    public final ClickListener targetListener;
    public final WeakReference weakTargetRef;

    public WeakDelegateListener(UrlResolver2 lock, WeakReference weakTargetRef, String method, ClickListener targetListener) {
        this.lock = lock;
        this.weakTargetRef = weakTargetRef;
        this.method = method;
        this.targetListener = targetListener;
    }

    @Override // app.core.ClickListener
    public final void onEvent(Object _emc, Map args) {
        Object obj = this.weakTargetRef.get();
        if (obj == null) {
            // The target is gone, so this listener is unregistered once the engine is available.
            UrlResolver2 resolver = this.lock;
            String method = this.method;
            synchronized (resolver) {
                EngineFuture engineFuture = resolver.engineFuture;
                // If the engine future is not set yet, nothing is scheduled, and the next event
                // with the target gone tries again.
                if (engineFuture != null) {
                    AdResolver.transform(engineFuture, new EngineTasks.RemoveListener(method, this), resolver.executor);
                }
            }
        } else {
            this.targetListener.onEvent(obj, args);
        }
    }
}
