package app.core;

/**
 * Continues a task with a further task: once the first task succeeds, step turns its outcome into
 * the next task (a runnable of kind 2 does this), and the next task's outcome completes
 * errorHandler, the task the caller was handed.
 */
public final class Continuation {
    public final Transformer step;
    public final ErrorHandler errorHandler;

    public Continuation(Transformer step, ErrorHandler errorHandler) {
        this.step = step;
        this.errorHandler = errorHandler;
    }

    /** The next task succeeded with value. */
    public final void onSuccess(Object value) {
        this.errorHandler.resolve(value);
    }

    /** The next task failed, or step gave no task. */
    public final void fail(Exception exception) {
        this.errorHandler.reject(exception);
    }

    /** The next task was cancelled. */
    public final void cancel() {
        this.errorHandler.cancel();
    }
}
