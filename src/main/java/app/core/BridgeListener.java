package app.core;

import java.util.Map;

/**
 * A script engine's message handler: passes each message on to the listener with the engine
 * (not the web view) as its owner.
 */
public final class BridgeListener extends ListenerAdapter {
    public final WebViewEventBridge bridge;

    public BridgeListener(WebViewEventBridge bridge, ClickListener listener) {
        super(listener);
        this.bridge = bridge;
    }

    @Override
    public final void onEvent(Object owner, Map params) {
        this.listener.onEvent(this.bridge, params);
    }
}
