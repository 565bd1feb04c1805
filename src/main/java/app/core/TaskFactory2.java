package app.core;

import android.content.Context;

/**
 * Each getResult submits a new MemoryInfoCallable wrapping this factory. getCount is always 13.
 */
public final class TaskFactory2 implements ResultSource {
    public final AdFormat2 task;
    public final Context context;

    @Override
    public final AdRef getResult() {
        return this.task.submit(new MemoryInfoCallable(this));
    }

    @Override
    public final int getCount() {
        return 13;
    }

    public TaskFactory2(Context context, AdFormat2 task) {
        super();
        this.task = task;
        this.context = context;
    }
}
