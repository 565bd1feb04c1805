package app.core;

import java.util.concurrent.Executor;

/**
 * The name some listener sets use for {@link AdRequest}: a listener and the executor its calls
 * run on.
 */
public final class ListenerExecutorPair extends AdRequest {
    public ListenerExecutorPair(Object listener, Executor executor) {
        super(listener, executor);
    }
}
