/*
 * Forwards the outcome it hears into task: a success sets its result, a failure its exception, a
 * cancellation cancels it. One instance can be registered as all three listener kinds.
 */
package app.tasks;

/**
 * Completes task with the outcome of the task the continuation returned.
 */
public final class ContinuationListener
        implements ResultTask.SuccessListener, ResultTask.FailureListener, ResultTask.CanceledListener {
    public final Continuation continuation;
    public final ResultTask task;

    public ContinuationListener(Continuation continuation, ResultTask task) {
        this.continuation = continuation;
        this.task = task;
    }

    public final void setException(Exception e) {
        task.setException(e);
    }

    public final void cancel() {
        task.cancel();
    }

    @Override
    public final void onSuccess(Object result) {
        // ResultTask ignores a second completion and returns false, so only the first outcome
        // reaches task.
        task.setResult(result);
    }

    @Override
    public final void onFailure(Exception exception) {
        task.setException(exception);
    }

    @Override
    public final void onCanceled() {
        task.cancel();
    }
}
