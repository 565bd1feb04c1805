package app.core;

public final class RequestPair {
    public final FrameWrapper.ClientCallbacks.ConnectionListener first;
    public final FrameWrapper.ClientCallbacks.FailureListener second;
    /**
     * The only mutable field. It stays null until something assigns it.
     */
    public ClientResponse response;

    public RequestPair(app.ads.adapter.ClientListener first, app.ads.adapter.ClientListener second) {
        this.first = first;
        this.second = second;
    }

}
