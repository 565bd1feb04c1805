package app.core;

/** Holds the task the graph hands on; TaskHolder provides it as a Runnable. */
public final class RunnableSource {
    public final Object runnable;

    public RunnableSource(Object runnable) {
        this.runnable = runnable;
    }
}
