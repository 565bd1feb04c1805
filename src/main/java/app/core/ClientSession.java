package app.core;

import ads.client.ResponseInfoParcel;

/**
 * The record of one ad flow (a load, a signal request, a shown ad): it is started, told the
 * adapter, the outcome and the error, ended, and then built into a StatsSnapshot. The setters
 * return the session so calls can be chained.
 */
public interface ClientSession {

    /** Whether start has run. */
    boolean isInitialized();

    ClientSession setMimeType(String mimeType);

    /** Records the start of the flow: network type, orientation and start time. */
    ClientSession start();

    ClientSession setAdNetworkClassName(String className);

    /** Whether an adapter class name was set. */
    boolean hasDataSource();

    ClientSession setMode(int mode);

    /** Whether the flow succeeded. */
    ClientSession setSuccess(boolean success);

    /** Records the end time of the flow. */
    ClientSession end();

    ClientSession applyMetadata(Metadata metadata);

    /** Records the error the flow failed with. */
    ClientSession setError(ResponseInfoParcel error);

    /** Records the response info of the ad the flow succeeded with. */
    ClientSession setResponse(AdInfo2 info);

    /** The snapshot of the flow; a session hands one out once at most. */
    StatsSnapshot build();
}
