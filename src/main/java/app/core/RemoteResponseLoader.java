package app.core;

/**
 * Loads an ad response through the remote ad request service. Its streaming request is the one
 * task every load shares: the first load starts it, later loads wait on its future.
 */
public final class RemoteResponseLoader {
    public final RemoteAdRequestTask streamingRequest;

    public RemoteResponseLoader(RemoteAdRequestTask streamingRequest) {
        this.streamingRequest = streamingRequest;
    }
}
