package app.core;

import java.util.concurrent.Executor;

/**
 * A listener and the executor its calls run on, as the listener sets hold them.
 */
public class AdRequest {
    public final Object listener;
    public final Executor executor;

    public AdRequest(Object listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
