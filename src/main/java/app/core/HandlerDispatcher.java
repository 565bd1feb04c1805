/*
 * Pairs a handler with a target. dispatch posts a callback to the handler, and the callback then
 * receives the target.
 */
package app.core;

import android.os.Handler;

import app.ads.AdMobHandler;

public class HandlerDispatcher implements Callback {
    public final Object handler;
    public final Object target;

    public HandlerDispatcher(AdMobHandler handler, DispatchTarget target) {
        // null check on the handler
        handler.getClass();
        this.handler = handler;
        this.target = target;
    }

    public HandlerDispatcher(DatabaseExecutor target, app.ads.AdSettingsStore handler) {
        this.target = target;
        this.handler = handler;
    }

    public HandlerDispatcher(StateSnapshot handler, String target) {
        this.handler = handler;
        this.target = target;
    }

    /**
     * Here the handler must be an android Handler. The callback's accept(target) runs later on
     * that handler's looper, not inline in this call.
     */
    public final void dispatch(Callback event) {
        ((Handler) handler).post(() -> event.accept(target));
    }

    @Override
    public final void accept(Object value) {
        AccountResponse response = (AccountResponse) value;
    }
}
