package app.core;

import java.io.IOException;

/**
 * A call kept for later: its handler runs it with the two arguments and the call itself.
 */
public final class PendingCall {
    /** Runs a pending call. */
    public interface Handler {
        Object execute(Object first, Object second, PendingCall call) throws IOException;
    }

    public final Handler handler;
    public final Object first;
    public final Object second;

    public PendingCall(Handler handler, Object first, Object second) {
        this.handler = handler;
        this.first = first;
        this.second = second;
    }
}
