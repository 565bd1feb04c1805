package app.tasks;

/**
 * Thrown by getResult of a failed task; its cause is the task's failure.
 */
public final class TaskExecutionException extends RuntimeException {
    public TaskExecutionException(Throwable cause) {
        super(cause);
    }
}
