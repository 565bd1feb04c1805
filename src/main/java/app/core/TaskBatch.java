package app.core;

import java.util.List;

public final class TaskBatch implements ResultSource {
    public final List signalRunnables;
    public final AdFormat2 task;

    public TaskBatch(AdFormat2 executor, List list) {
        this.task = executor;
        this.signalRunnables = list;
    }

    @Override 
    public final FunctionFuture getResult() {
        return this.task.submit(new SignalCallable(this, 2));
    }

    @Override 
    public final int getCount() { return 48; }
}
