package app.core;

/**
 * Base of a loaded full-screen ad: the listener sets its events go to, and the task that times
 * out its show call. Each ad records its impression in its own way.
 */
public abstract class BaseAdapter {
    public final AdListenerSet adListeners;
    public final AdEventSet eventListeners;
    public final AdReportSet reportListeners;
    public final ReadyListenerSet readyListeners;
    public final TagSetHolder tagListeners;
    public final ObserverSet observers;
    public final CallbackSet callbacks;
    public final GuardedFlagSet flagListeners;
    public final ObserverSetBase impressionListeners;
    public final ScheduledAdTask showTimeout;

    public BaseAdapter(AdListenerSet adListeners, AdEventSet eventListeners, AdReportSet reportListeners,
            ReadyListenerSet readyListeners, TagSetHolder tagListeners, ObserverSet observers,
            CallbackSet callbacks, GuardedFlagSet flagListeners, ObserverSetBase impressionListeners,
            ScheduledAdTask showTimeout) {
        this.adListeners = adListeners;
        this.eventListeners = eventListeners;
        this.reportListeners = reportListeners;
        this.readyListeners = readyListeners;
        this.tagListeners = tagListeners;
        this.observers = observers;
        this.callbacks = callbacks;
        this.flagListeners = flagListeners;
        this.impressionListeners = impressionListeners;
        this.showTimeout = showTimeout;
    }

    public abstract void recordImpression();
}
