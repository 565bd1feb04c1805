package app.core;

/**
 * Holds the pieces of one mediation load as they arrive: the request context of the pending
 * load, the listener that forwards the ad's events, and the presenter of a cached result.
 * invoke runs the pending request context when it is a runnable task.
 */
public final class ResultHolder extends AdapterCreatorStub implements ExtrasHolder {
    public Object callback;
    public ResultSender sender;
    public Object listener;
    public Presenter presenter;

    public final synchronized Presenter getPresenter() {
        return this.presenter;
    }

    /** Runs the pending callback, if it is one that can run. */
    public final void invoke() {
        Object pending;
        synchronized (this) {
            pending = this.callback;
        }
        if (pending instanceof Runnable) {
            ((Runnable) pending).run();
        }
    }

    /** Keeps the result sender of the load this holder belongs to. */
    @Override
    public final synchronized void onEvent(ResultSender resultSender) {
        this.sender = resultSender;
    }
}
