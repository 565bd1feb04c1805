package app.core;

import java.util.HashSet;

/**
 * Holds the registry's own HashSet objects, so listeners added through either are seen by both.
 * settingsInfo and settingsProvider start out null.
 */
public final class SignalConfig {
    public StatsCollector settingsInfo;
    public ListenerSet2 settingsProvider;
    public final HashSet attachListeners;
    public final HashSet startListeners;
    public final HashSet errorListeners;
    public final HashSet pauseListeners;
    public final HashSet stopListeners;
    public final HashSet resumeListeners;
    public final HashSet listeners;
    public final HashSet completeListeners;
    public final HashSet dataListeners;
    public final HashSet bufferListeners;
    public final HashSet seekListeners;
    public final HashSet stateListeners;
    public final ParentAttachable samplingPolicy;
    public final HashSet finishListeners;
    public final HashSet viewListeners;
    /** The listeners every renderer graph's request set starts from (the start listeners). */
    public final HashSet baseSignals;
    public final HashSet elseRule;

    public SignalConfig(final ListenerRegistry jk) {
        this.attachListeners = jk.attachListeners;
        this.startListeners = jk.startListeners;
        this.errorListeners = jk.errorListeners;
        this.pauseListeners = jk.pauseListeners;
        this.stopListeners = jk.stopListeners;
        this.resumeListeners = jk.resumeListeners;
        this.listeners = jk.listeners;
        this.completeListeners = jk.completeListeners;
        this.dataListeners = jk.dataListeners;
        this.bufferListeners = jk.bufferListeners;
        this.seekListeners = jk.seekListeners;
        this.stateListeners = jk.stateListeners;
        this.samplingPolicy = jk.executorHolder;
        this.finishListeners = jk.finishListeners;
        this.viewListeners = jk.viewListeners;
        this.baseSignals = this.startListeners;
        this.elseRule = this.startListeners;
    }
}
