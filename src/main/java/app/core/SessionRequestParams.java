package app.core;

/**
 * The load options an ad loader's load is sent with: how many ads to load.
 */
public final class SessionRequestParams extends X25519 {
    public final int count;

    public SessionRequestParams(int count) {
        this.count = count;
    }
}
