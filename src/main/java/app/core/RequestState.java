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
}
