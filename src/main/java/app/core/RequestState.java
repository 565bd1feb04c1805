package app.core;

/**
 * Holds the inputs for a page request.
 */
public final class RequestState implements ResultSource {
    public RequestState(AdFormat2 adformat2, ConnectionInfo adrequestsnapshot, SdkVersionInfo sdkversioninfo, RequestTracker requesttracker) {
        loader = adformat2;
        snapshot = adrequestsnapshot;
        dispatchInfo = sdkversioninfo;
        tracker = requesttracker;
        clock = adrequestsnapshot;
        signals = sdkversioninfo;
        config = requesttracker;
    }

    /**
     * Each call submits a new PageRequestTask built from this state.
     */
    @Override
    public final AdRef getResult() {
        return loader.submit(new PageRequestTask(this));
    }

    @Override
    public final int getCount() { return 9; }

    public final AdFormat2 loader;
    public final ConnectionInfo snapshot;
    public final SdkVersionInfo dispatchInfo;
    public final RequestTracker tracker;
    /** The same inputs, under the names the page request reads: the request snapshot, */
    public final ConnectionInfo clock;
    /** the SDK version, */
    public final SdkVersionInfo signals;
    /** and the tracker, whose flushed flag says the app came back from the background. */
    public final RequestTracker config;
}
