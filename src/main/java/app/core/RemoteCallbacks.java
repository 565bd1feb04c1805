package app.core;

/**
 * The callbacks handed to a RemoteOverlayProxy with the loaded object it calls; the proxy keeps
 * them beside its logger and error reporter.
 */
public interface RemoteCallbacks {
}
