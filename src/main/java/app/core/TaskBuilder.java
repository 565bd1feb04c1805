package app.core;

import java.util.List;

/**
 * Builds one named step of a task chain: the step's own work, the future of its result, and the
 * factory whose listener hears when the step starts, advances, succeeds or fails.
 */
public final class TaskBuilder {
    public final BaseTaskFactory channel;
    public final Object messageType;
    public final AdRef futureFactory;
    public final List listeners;
    public final AdRef interceptor;
    public final AdRef taskSource;

    /** A step whose result is its own work's future. */
    public TaskBuilder(BaseTaskFactory channel, Object messageType, AdRef futureFactory, List listeners, AdRef work) {
        this(channel, messageType, futureFactory, listeners, work, work);
    }

    public TaskBuilder(BaseTaskFactory channel, Object messageType, AdRef futureFactory, List listeners, AdRef interceptor, AdRef taskSource) {
        this.channel = channel;
        this.messageType = messageType;
        this.futureFactory = futureFactory;
        this.listeners = listeners;
        this.interceptor = interceptor;
        this.taskSource = taskSource;
    }

    /** The same step, named by the answer it waits for. */
    public final TaskBuilder withAck(Object ackType) {
        return new TaskBuilder(this.channel, ackType, this.futureFactory, this.listeners, this.interceptor, this.taskSource);
    }

    /** The same step, its work followed by the given asynchronous handler on the factory's executor. */
    public final TaskBuilder withHandler(AsyncCallable handler) {
        AdRef next = AdResolver.transformAsync(this.taskSource, handler, this.channel.listener);
        return new TaskBuilder(this.channel, this.messageType, this.futureFactory, this.listeners, next, next);
    }

    /** Same as build(). */
    public final TaggedFuture get() {
        return build();
    }

    /** Starts tracking the step and returns its result, tagged with the step's name. */
    public final TaggedFuture build() {
        final StateListener listener = this.channel.timeoutPolicy;
        final TaggedFuture task = new TaggedFuture(this.messageType, String.valueOf(this.messageType), this.taskSource);
        listener.onTaskStarted(task);
        // The step's own work finishing advances it; the result settles it.
        this.interceptor.addListener(new Runnable() {
            @Override
            public void run() {
                listener.onTaskUpdated(task);
            }
        }, ThreadPools.directExecutor);
        AdResolver.addCallback(task, new ResultCallback2() {
            @Override
            public void onSuccess(Object value) {
                listener.onTaskSucceeded(task);
            }

            @Override
            public void onFailure(Throwable reason) {
                listener.onTaskFailed(task, reason);
            }
        }, ThreadPools.directExecutor);
        return task;
    }
}
