/*
 * Runnable that starts a fetch through the scheduler's task factory, puts a timeout on it and
 * attaches a result callback.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public final class DeferredFetchTask implements Runnable {
    public final RequestScheduler owner;
    public final KeyState request;
    public final RequestSpec callback;

    public DeferredFetchTask(RequestScheduler owner, KeyState request, RequestSpec callback) {
        this.owner = owner;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        RequestScheduler owner=this.owner;
        KeyState request=this.request;
        RequestSpec callback=this.callback;

        // The task from taskFactory is wrapped by withTimeout, using the spec's renderTimeoutMs on
        // owner.executor. The timed result then gets a KeyHolder built from 8 and the owner,
        // passed with owner.adFormat.
        AdResolver.addCallback(
                AdResolver.withTimeout(
                        owner.taskFactory.apply(
                                request ,
                                callback),
                        callback.renderTimeoutMs,
                        TimeUnit.MILLISECONDS,
                        owner.executor),
                new KeyHolder(8,owner),
                owner.adFormat);
    }
}
