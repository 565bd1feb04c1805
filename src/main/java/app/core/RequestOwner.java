package app.core;

import java.util.concurrent.Executor;

/**
 * What a request fetch runs on: the executor the load task is submitted to, the executor its
 * callbacks run on, and the provider of the client that loads a request again when the first load
 * fails.
 */
public final class RequestOwner {
    public final AdFormat2 executor;
    public final Executor callbackExecutor;
    public final ValueProvider2 provider;

    public RequestOwner(AdFormat2 executor, Executor callbackExecutor, ValueProvider2 provider) {
        this.executor = executor;
        this.callbackExecutor = callbackExecutor;
        this.provider = provider;
    }

    /** Loads the request through the provided client and waits for its response. */
    public final Object load(AdRequestInfoParcel request) throws Exception {
        return ((ConfigClient) this.provider.get()).load(request, 0).get();
    }
}
