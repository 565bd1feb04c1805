package app.core;

/**
 * The listener sets of one loaded banner, as the load result hands them on: clicks, app events,
 * impressions, readiness, the page request, video, show, reward, paid and metadata events.
 */
public final class PageState {
    public final AdListenerSet clickListeners;
    public final AdEventSet appEventListeners;
    public final StaticSet impressionListeners;
    public final ReadyListenerSet settingsListeners;
    public final TagSetHolder pageRequest;
    public final ObserverSet videoListeners;
    public final CallbackSet showListeners;
    public final GuardedFlagSet rewardListeners;
    public final ObserverSetBase paidListeners;
    public final ScheduledAdTask metadataListeners;

    public PageState(AdListenerSet clickListeners, AdEventSet appEventListeners, StaticSet impressionListeners,
            ReadyListenerSet settingsListeners, TagSetHolder pageRequest, ObserverSet videoListeners,
            CallbackSet showListeners, GuardedFlagSet rewardListeners, ObserverSetBase paidListeners,
            ScheduledAdTask metadataListeners) {
        this.clickListeners = clickListeners;
        this.appEventListeners = appEventListeners;
        this.impressionListeners = impressionListeners;
        this.settingsListeners = settingsListeners;
        this.pageRequest = pageRequest;
        this.videoListeners = videoListeners;
        this.showListeners = showListeners;
        this.rewardListeners = rewardListeners;
        this.paidListeners = paidListeners;
        this.metadataListeners = metadataListeners;
    }
}
