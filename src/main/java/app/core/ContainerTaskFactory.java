/*
 * Keeps a task, a container view, a context and a flag set. Each getResult call builds a new
 * ContainerCallable from the first argument 1 and this factory, submits it to the task and returns
 * the resulting AdRef. getCount always returns 22.
 */
package app.core;

import android.content.Context;
import android.view.ViewGroup;

import java.util.Set;

public final class ContainerTaskFactory implements ResultSource {
    public final AdFormat2 task;
    public final Set flags;
    public final ViewGroup container;
    public final Context context;

    @Override
    public final AdRef getResult() {
        return this.task.submit(new ContainerCallable(1, this));
    }

    @Override
    public final int getCount() {
        return 22;
    }

    public ContainerTaskFactory(AdFormat2 task, ViewGroup container, Context context, Set flags) {
        super();
        this.task = task;
        this.flags = flags;
        this.container = container;
        this.context = context;
    }
}
