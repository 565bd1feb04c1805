package app.core;

import java.util.concurrent.Executor;

/**
 * A request's executor and the stored string it was built with.
 */
public final class RequestHolder {
    public final Executor executor;
    public final String value;

    public RequestHolder(Executor executor, String value) {
        this.executor = executor;
        this.value = value;
    }
}
