package app.core;

/**
 * Logs the failure of a future under a label; success is not logged.
 */
public final class LoggingCallback implements ResultCallback2 {
    public final int kind;
    public final String label;

    public LoggingCallback(int kind, String label) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public final void onSuccess(Object value) {
    }

    @Override
    public final void onFailure(Throwable reason) {
        AdsLog.errorWithThrowable(this.label, reason);
    }
}
