package app.core;

/**
 * Listens for the close of an ad shown in a web view and then destroys that web view; the ad's
 * other lifecycle callbacks leave it alone.
 */
public final class PlayerReleaser implements LifecycleCallbacks {
    public final ClickListenerHolder webView;

    public PlayerReleaser(ClickListenerHolder webView) {
        this.webView = webView;
    }

    @Override
    public final void onExit() {
        this.webView.destroy();
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onEnter() {
    }

    @Override
    public final void onFinish2() {
    }

    @Override
    public final void onEvent(Payload payload, String metric, String unit) {
    }

    @Override
    public final void onError() {
    }
}
