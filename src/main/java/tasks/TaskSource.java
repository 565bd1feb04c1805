package tasks;

/**
 * The side of a task that completes it.
 */
public final class TaskSource<R> {
    public final TaskImpl<R> task = new TaskImpl<>();

    public final boolean setException(Exception exception) {
        return this.task.setException(exception);
    }
}
