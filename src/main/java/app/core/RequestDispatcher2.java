/*
 * Queues ad requests and runs at most one at a time. The constructor gives the registry a
 * DrainListener bound to this dispatcher. drainQueue clears the whole queue while the gate flag
 * blocks, does nothing while a request is active, and otherwise polls requests in order. It starts
 * the first request that passes the checks as activeRequest, with an AdSizeBridge attached to its
 * result.
 */
package app.core;

import java.util.ArrayDeque;

import javax.annotation.concurrent.GuardedBy;

import ads.client.Components;
import app.core2.ServiceLocator;

public final class RequestDispatcher2 {

    public final Tagged2 pool;

    public final KeyHolder executor;

    @GuardedBy("this")
    public final ArrayDeque pendingRequests;

    @GuardedBy("this")
    public SingleUseGuard activeRequest;

    @GuardedBy("this")
    public int concurrencyLimit = 1;

    public RequestDispatcher2(AdapterHolder pool, AdLoaderConfig registry, KeyHolder executor) {
        this.pool = pool;
        this.executor = executor;
        this.pendingRequests = new ArrayDeque();
        registry.listener = new DrainListener(this);
    }

    public final void drainQueue() {
        synchronized (this) {
            FlagKey flagKey = AdConstants.requestGateFlag;
            // While the gate flag is on and the app state is not initialized, all pending
            // requests are dropped, not kept for later.
            if ((Boolean) Components.instance.thirdHelper.get(flagKey)
                    && !ServiceLocator.INSTANCE.clock.initialized) {
                pendingRequests.clear();
                return;
            }
            boolean idle;
            // Re-enters the monitor already held by this thread, so the idle check sees the same
            // state as the rest of the loop.
            synchronized (this) {
                idle = activeRequest == null;
            }
            if (!idle) {
                return;
            }
            // Each polled request that fails a check is discarded rather than requeued, so one
            // drain can empty several entries before starting one.
            while (!pendingRequests.isEmpty()) {
                AdExecutorProvider prepared = (AdExecutorProvider) pendingRequests.pollFirst();
                // A null entry skips both checks.
                if (prepared != null) {
                    if (prepared.getExecutor() == null) {
                        continue;
                    }
                    Tagged2 pool = this.pool;
                    Marker9 key = prepared.getExecutor();
                    AdapterHolder hp = (AdapterHolder) pool;
                    boolean allowed;
                    // The pool's own monitor guards its entries. dropFinished prunes finished work
                    // before counting, so a pool entry with maxCount 2 and 2 still pending rejects
                    // the request.
                    synchronized (hp) {
                        PoolEntry fp = (PoolEntry) hp.entries.get(key);
                        allowed = true;
                        if (fp != null) {
                            fp.dropFinished();
                            if (fp.pending.size() >= hp.cacheSpec.maxCount) {
                                allowed = false;
                            }
                        }
                    }
                    if (!allowed) {
                        continue;
                    }
                }
                SingleUseGuard dq = new SingleUseGuard(this.pool, executor, prepared);
                // Set before the callback is attached, so any drainQueue call from here on returns
                // early until something clears it.
                activeRequest = dq;
                AdSizeBridge cx = new AdSizeBridge(this, prepared);
                synchronized (dq) {
                    // The guard's result is transformed with AdCallbackCompat.DEFAULT on the
                    // request's callback executor, and AdSizeBridge receives the outcome on that
                    // same executor.
                    AdResolver.addCallback(AdResolver.transform(dq.result, AdCallbackCompat.DEFAULT, prepared.getCallbackExecutor()), cx, prepared.getCallbackExecutor());
                }
                // At most one request starts per drain call.
                return;
            }
        }
    }
}
