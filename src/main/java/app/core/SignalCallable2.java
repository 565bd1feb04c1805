/*
 * Callable that, when run, builds a TaskResult from the task's context, its view state's request
 * and the view hierarchy the task returns at that moment.
 */
package app.core;

import java.util.concurrent.Callable;

public final class SignalCallable2 implements Callable {
    public SignalCallable2(ViewHierarchyTask viewhierarchytask) {
        provider = viewhierarchytask;
    }

    @Override
    public final Object call() {
        ViewHierarchyTask viewhierarchytask = provider;
        return new TaskResult(viewhierarchytask.context, viewhierarchytask.viewState.request, viewhierarchytask.getViewHierarchy());
    }

    public final ViewHierarchyTask provider;
}
