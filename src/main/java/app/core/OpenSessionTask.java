package app.core;

/**
 * Opens a session's JS engine, a hidden web view bridge: the session future resolves with the
 * bridge's tracked side, or is rejected when the web view cannot be made.
 */
public final class OpenSessionTask implements Runnable {
    public final SessionManager manager;
    public final SessionFuture future;

    public OpenSessionTask(SessionManager manager, SessionFuture future) {
        this.manager = manager;
        this.future = future;
    }

    @Override
    public void run() {
        try {
            WebViewEventBridge bridge = new WebViewEventBridge(manager.appContext, manager.config);
            future.resolve(bridge.getState());
        } catch (WebViewException e) {
            AdsLog.errorWithThrowable("Unable to create the javascript engine.", e);
            future.reject();
        }
    }
}
