/*
 * Stores the outcome of the presenter's cache-hit request in the presenter's completion flag: true
 * on success, false on failure.
 */
package app.core;

/**
 * Records on the presenter whether its cache-hit request completed successfully.
 */
public final class PresenterCallback implements ResultCallback2 {
    public final int kind;
    public final Presenter presenter;

    public PresenterCallback(int kind, Presenter presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object value) {
        // A later callback overwrites the flag, so it holds the last outcome.
        this.presenter.completion.set(true);
    }

    @Override
    public final void onFailure(Throwable reason) {
        this.presenter.completion.set(false);
    }
}
