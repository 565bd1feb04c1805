/*
 * Turns a Callable into a TaskBuilder. It pairs a placeholder task on the main executor with the
 * callable's own task on the factory's listener executor, both made by a TaskFactory built from
 * the stored callbacks.
 */
package app.core;

import java.util.List;
import java.util.concurrent.Callable;

public final class TaskChain {
    public final BaseTaskFactory factory;
    public final Object input;
    public final List callbacks;

    public TaskChain(BaseTaskFactory baseTaskFactory, TaskInput taskInput, List list) {
        this.factory = baseTaskFactory;
        this.input = taskInput;
        this.callbacks = list;
    }

    /**
     * Behaves the same as submitTask.
     */
    public final TaskBuilder addListener(Callable callable) {
        return submitTask(callable);
    }

    public final TaskBuilder submitTask(Callable callable) {
        // A new TaskFactory is made on each call, so tasks from separate calls share no factory.
        TaskFactory taskFactory = AdResolver.create(this.callbacks);
        ExecutingFuture newTask = taskFactory.newTask(NullCallable.EMPTY, ThreadPools.mainExecutor);
        BaseTaskFactory baseTaskFactory = this.factory;
        return new TaskBuilder(baseTaskFactory, this.input, newTask, this.callbacks, taskFactory.newTask(callable, baseTaskFactory.listener));
    }
}
