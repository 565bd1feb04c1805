package app.tasks;

/**
 * A task's outcome once it is complete.
 */
public interface PendingResult {
    /**
     * The result; throws TaskExecutionException when the task failed and
     * java.util.concurrent.CancellationException when it was canceled.
     */
    Object getResult();
}
