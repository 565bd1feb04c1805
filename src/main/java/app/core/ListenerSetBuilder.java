package app.core;

import java.util.HashSet;
import java.util.concurrent.Executor;

/**
 * Collects an interstitial's listeners, each paired with the executor its calls run on, in the
 * sets of a listener registry, which ListenerModule hands to the ad's graph. Load listeners go to
 * the start set (the set every graph's request set starts from), event listeners to the data set
 * (events that carry a result), click listeners to the general set the click emitter reads. For
 * the other kinds nothing shows which set a graph reads, so they go to the general set too.
 */
public final class ListenerSetBuilder {
    public final ListenerRegistry registry = new ListenerRegistry();
    public final HashSet clickListeners = this.registry.listeners;
    public final HashSet impressionListeners = this.registry.listeners;
    public final HashSet openListeners = this.registry.listeners;
    public final HashSet videoListeners = this.registry.listeners;
    public final HashSet adapterListeners = this.registry.listeners;

    public final void addEventListener(Object listener, Executor executor) {
        this.registry.dataListeners.add(new ListenerExecutorPair(listener, executor));
    }

    public final void addLoadListener(Object listener, Executor executor) {
        this.registry.startListeners.add(new ListenerExecutorPair(listener, executor));
    }

    public final void addMetadataListener(Object listener, Executor executor) {
        this.registry.listeners.add(new ListenerExecutorPair(listener, executor));
    }

    public final void addAppEventListener(Object listener, Executor executor) {
        this.registry.listeners.add(new ListenerExecutorPair(listener, executor));
    }
}
