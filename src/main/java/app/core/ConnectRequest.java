package app.core;

/**
 * A request that carries one payload to the sink it is handed to.
 */
public final class ConnectRequest {
    public final Object payload;

    public ConnectRequest(Object payload) {
        this.payload = payload;
    }
}
