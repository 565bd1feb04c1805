package app.core;

/**
 * Watches the ad request of one renderer scope. The screen graph binds it, on the direct
 * executor, into every page request's listener set.
 */
public final class RequestMonitor {
    public final AdRequestParams2 requestParams;

    public RequestMonitor(AdRequestParams2 requestParams) {
        this.requestParams = requestParams;
    }
}
