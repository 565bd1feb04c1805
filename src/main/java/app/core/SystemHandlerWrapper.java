package app.core;

import android.os.Handler;

/**
 * The handler a HandlerProvider hands out: wraps an Android Handler, which callers reach directly.
 */
public final class SystemHandlerWrapper implements ApiMarker {
    public final Handler handler;

    public SystemHandlerWrapper(Handler handler) {
        this.handler = handler;
    }
}
