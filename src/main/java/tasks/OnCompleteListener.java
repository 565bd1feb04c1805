package tasks;

/**
 * Told that a task completed, with a result or a failure.
 */
public interface OnCompleteListener<R> {
    void onComplete(TaskImpl<R> task);
}
