package app.ads;

import app.core.ClickListener;
import app.core.EventBridge;
import app.core.Transformer2;

/**
 * Applied to a JavaScript engine once it is ready: kind 1 adds the handler for the named message,
 * kind 0 removes it. The engine itself is the result, so further steps can chain on it.
 */
public final class HandlerTasks implements Transformer2 {
    public final int kind;
    public final String name;
    public final Object handler;

    public HandlerTasks(int kind, String name, Object handler) {
        this.kind = kind;
        this.name = name;
        this.handler = handler;
    }

    @Override
    public final Object apply(Object engine) {
        EventBridge bridge = (EventBridge) engine;
        if (this.kind == 1) {
            bridge.addListener(this.name, (ClickListener) this.handler);
        } else {
            bridge.removeListener(this.name, (ClickListener) this.handler);
        }
        return engine;
    }

    /** The request flags a copied request carries; they are handed on as they are. */
    public static int convert(int flags) {
        return flags;
    }
}
