package app.core;

/**
 * The paid-event listener set of a native ad loader graph, as its listener snapshot takes it; the
 * set PaidListenersFactory builds (TagSet) is one.
 */
public interface ListenerSetBase {
}
