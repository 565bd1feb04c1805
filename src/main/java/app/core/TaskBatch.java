/*
 * Holds a list of tasks and an executor. getResult submits a SignalCallable, built on this batch
 * with argument 2, and returns its future; getCount reports a fixed 48.
 */
package app.core;

import java.util.List;

public final class TaskBatch implements ResultSource {
    public final List tasks;
    public final AdFormat2 task;

    public TaskBatch(AdFormat2 executor, List list) {
        this.task = executor;
        this.tasks = list;
    }

    @Override 
    public final Future2 getResult() {
        return this.task.submit(new SignalCallable(this, 2));
    }

    @Override 
    public final int getCount() { return 48; }
}
