package app.core;

/**
 * A signal source that reads the request's connection details on the background executor.
 */
public final class RequesterSource {
    public final AdFormat2 executor;
    public final ConnectionInfo connectionInfo;
    /** The ad request of the connection (its adResponse). */
    public final ads.client.AdRequest request;

    public RequesterSource(AdFormat2 executor, ConnectionInfo connectionInfo) {
        this.executor = executor;
        this.connectionInfo = connectionInfo;
        this.request = connectionInfo.adResponse;
    }
}
