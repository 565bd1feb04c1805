package app.tasks;

/**
 * Executors for task listeners.
 */
public final class TaskRunners {
    /** Runs each listener at once on the thread that completes the task. */
    public static final TaskExecutor DIRECT = Runnable::run;

    private TaskRunners() {
    }
}
