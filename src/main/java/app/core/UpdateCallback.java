package app.core;

/** Result of sending an active view update: a failure is logged. */
public final class UpdateCallback implements ResultCallback2 {
    @Override
    public final void onSuccess(Object value) {
    }

    @Override
    public final void onFailure(Throwable reason) {
        AdsLog.errorWithThrowable("Failed to update active view", reason);
    }
}
