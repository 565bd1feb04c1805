package app.core;

import java.util.concurrent.Callable;

/** Loads one request on the owner's executor; a failure surfaces through the returned future. */
public final class LoadRequestTask implements Callable {
    public final RequestOwner owner;
    public final AdRequestInfoParcel request;

    public LoadRequestTask(RequestOwner owner, AdRequestInfoParcel request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final Object call() throws Exception {
        return this.owner.load(this.request);
    }
}
