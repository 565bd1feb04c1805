package app.core;

/** Told when a full-screen ad could not be shown. */
public interface ShowErrorListener {
    void onShowError(ErrorInfo error);
}
