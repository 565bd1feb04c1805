package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class TaskFactory {
    public final boolean enabled;
    public final SourceConfig policy;

    public TaskFactory(boolean enabled, SourceConfig policy) {
        this.enabled = enabled;
        this.policy = policy;
    }

    /** A factory for tasks that run once all of the source's futures have succeeded. */
    public TaskFactory(TaskSource source) {
        this(true, SourceConfig.copyOf(source.futures));
    }

    /**
     * Every task gets this factory's policy and flag, plus the given executor and callable.
     */
    public final ExecutingFuture newTask(Callable callable, Executor executor) {
        return new ExecutingFuture(this.policy, this.enabled, executor, callable);
    }
}
