package app.core;

/**
 * A loaded app open ad: the listener sets of a full-screen ad, with its impression reported to the
 * impression listeners.
 */
public final class AppOpenAdapter extends BaseAdapter {
    public final ObserverSetBase listener;

    public AppOpenAdapter(AdListenerSet adListeners, AdEventSet eventListeners, AdReportSet reportListeners,
            ReadyListenerSet readyListeners, TagSetHolder tagListeners, ObserverSet observers,
            CallbackSet callbacks, GuardedFlagSet flagListeners, ObserverSetBase impressionListeners,
            ScheduledAdTask showTimeout) {
        super(adListeners, eventListeners, reportListeners, readyListeners, tagListeners, observers, callbacks,
                flagListeners, impressionListeners, showTimeout);
        this.listener = impressionListeners;
    }

    @Override
    public final void recordImpression() {
        this.listener.notify(Timeline.IMPRESSION);
    }
}
