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
    public final HashSet failureListeners;
    public final HashSet stateListeners;
    public final ParentAttachable samplingPolicy;
    public final HashSet finishListeners;
    public final HashSet viewListeners;
    /** The listeners every renderer graph's request set starts from (the start listeners). */
    public final HashSet baseSignals;
    public final HashSet elseRule;
    /** The general listener set, as the kind-3 SourceProvider hands it out. */
    public final HashSet gotoSet;
    /**
     * Read by SupplierAdapter; its graphs turn it into the click emitter (SetListenerSet, which
     * calls onAdClicked). The app-open graph (GrammarRules) builds its click set from the general
     * listener set too, so it is that set.
     */
    public final HashSet forSet;
    /**
     * Read by kind 3 of ads.signals.SwitchSupplier; its graphs join it with the reward listener
     * binding into the reward emitter (RewardEmitterFactory). Reward events go to MediaListener,
     * which only the full-screen loader's listener is, and of the sets only that loader fills
     * (pause, finish, data) the data set is the one for events that carry a result.
     */
    public final HashSet newSet;
    /**
     * Read by kind 2 of FactorySupplier, whose set (with the close emitter's binding) becomes an
     * EmptyFlagSet that dispatches nothing: nothing shows which set, so the general one.
     */
    public final HashSet elseSet;
    /**
     * Read by kind 2 of LazyValueSupplier, one collection of the load-task set the binder factory
     * takes; nothing there dispatches to it, so nothing shows which set: the general one.
     */
    public final HashSet lastSet;
    /**
     * Read by kind 3 of SignalFactory, whose set becomes a GuardedFlagSet (MapSupplier) that
     * dispatches nothing: nothing shows which set, so the general one.
     */
    public final HashSet value;
    /**
     * Read by kind 3 of ModelProvider (the graphs' policy-violation entry, bound by QueueSignals):
     * nothing shows which set, so the general one.
     */
    public final HashSet catchSet;
    /**
     * Read by kind 0 of SourceFactory, which no graph builds: nothing shows which set, so the
     * general one.
     */
    public final HashSet tryDelegateSet;
    /**
     * Read by kind 2 of ProviderSupplier, joined with a token binding into a DynamicSet that
     * dispatches nothing: nothing shows which set, so the general one.
     */
    public final HashSet constSet;
    /**
     * Read by kind 3 of ProviderSupplier3: ProviderFactory9 builds the ListenerSet2 cached in
     * settingsProvider from it, which hands a failure's details to EventListener2.onEvent. The
     * registry's addErrorListener fills failureListeners, and the screen graph reads that set as its
     * error listeners: the same set.
     */
    public final HashSet classSet;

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
        this.failureListeners = jk.failureListeners;
        this.stateListeners = jk.stateListeners;
        this.samplingPolicy = jk.executorHolder;
        this.finishListeners = jk.finishListeners;
        this.viewListeners = jk.viewListeners;
        this.baseSignals = this.startListeners;
        this.elseRule = this.startListeners;
        this.gotoSet = this.listeners;
        this.forSet = this.listeners;
        this.newSet = this.dataListeners;
        this.elseSet = this.listeners;
        this.lastSet = this.listeners;
        this.value = this.listeners;
        this.catchSet = this.listeners;
        this.tryDelegateSet = this.listeners;
        this.constSet = this.listeners;
        this.classSet = this.failureListeners;
    }
}
