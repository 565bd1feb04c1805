package app.core;

/**
 * What the events of a HandlerDispatcher built with an AdMobHandler are for.
 */
public interface DispatchTarget {
}
