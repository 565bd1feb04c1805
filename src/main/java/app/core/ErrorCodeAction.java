package app.core;

/** Tells an {@link EventTypes.Event} listener the error code. */
public final class ErrorCodeAction implements RemoteResultHandler {
    public final int code;

    public ErrorCodeAction(int code) {
        this.code = code;
    }

    @Override
    public final void onResult(Object listener) {
        ((EventTypes.Event) listener).onAdError(this.code);
    }
}
