package app.core;

import android.os.Handler;

import java.util.ArrayList;

/**
 * The handler a HandlerProvider hands out: wraps an Android Handler, which callers reach directly.
 */
public final class SystemHandlerWrapper implements ApiMarker {
    /** Spare message wrappers, shared by all handlers; callers return theirs while it holds under 50. */
    public static final ArrayList messagePool = new ArrayList(50);

    public final Handler handler;

    public SystemHandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    /** A wrapper from the pool, or a new one when the pool is empty. */
    public static PooledMessage obtainPooledMessage() {
        synchronized (messagePool) {
            return messagePool.isEmpty()
                    ? new PooledMessage()
                    : (PooledMessage) messagePool.remove(messagePool.size() - 1);
        }
    }
}
