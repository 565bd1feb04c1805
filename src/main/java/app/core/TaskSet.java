package app.core;

/**
 * Binding of the renderer graphs over loadTasks, loaders: each call resolves the inputs and
 * hands out their values together.
 */
public final class TaskSet implements Provider2 {
    public final SetFactory loadTasks;
    public final SetProvider3 loaders;

    public TaskSet(SetFactory loadTasks, SetProvider3 loaders) {
        this.loadTasks = loadTasks;
        this.loaders = loaders;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, loadTasks, loaders);
    }
}
