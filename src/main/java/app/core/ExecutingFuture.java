/*
 * Future that runs one Callable through a CallableTask on a given executor, with starting,
 * cancelling and cleanup handled in the overridden runTask, cancelTask and clearOnState hooks.
 */
package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import javax.annotation.CheckForNull;

public final class ExecutingFuture extends CombiningFuture {
    @CheckForNull
    public CallableTask task;

    public ExecutingFuture(final SourceConfig sources, final boolean clearTimeout,
            final Executor pluginExecutor, final Callable callable) {
        super(sources, clearTimeout, false);
        // The task is created before init() so that it is already in place when init runs.
        task = new CallableTask(this, callable, pluginExecutor);
        init();
    }

    @Override
    public final void clearOnState(final int newState) {
        // inputFutures is dropped on every state change, but task is dropped only when newState is
        // 1.
        inputFutures = null;
        if (newState == 1) {
            task = null;
        }
    }

    @Override
    public final void onStateChanged(final int oldState, @CheckForNull final Object newState) {
    }

    @Override
    public final void runTask() {
        // Reads the field once into a local, since clearOnState may set it to null.
        final CallableTask loadContext = this.task;
        if (loadContext != null) {
            try {
                loadContext.executor.execute(loadContext);
            } catch (RejectedExecutionException e) {
                // When the executor rejects the task, the failure goes to the task's handler
                // instead of being thrown out of runTask.
                loadContext.handler.failed(e);
            }
        }
    }

    @Override
    public final void cancelTask() {
        final InterruptibleTask cancelTimeout = task;
        if (cancelTimeout != null) {
            cancelTimeout.interruptTask();
        }
    }
}
