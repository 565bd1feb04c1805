package app.core;

import android.os.Message;

/**
 * A reusable holder of one handler message; SystemHandlerWrapper keeps spare ones in its pool.
 */
public final class PooledMessage {
    public Message message;
}
