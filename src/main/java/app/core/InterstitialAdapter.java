/*
 * Interstitial adapter that passes all ten collaborators to BaseAdapter and keeps the report
 * listener so impressions can be announced to it.
 */
package app.core;

public final class InterstitialAdapter extends BaseAdapter {
    public final ObserverSetBase listener;


    public InterstitialAdapter(AdListenerSet adReportExecutor, AdEventSet adReportProcessor, AdReportSet adReportFactory, ReadyListenerSet adReportThrottler, TagSetHolder adReportFactoryHelper, ObserverSet baseUrlProvider, CallbackSet userAgentProvider, GuardedFlagSet muteableImageFuture, ObserverSetBase adReportListener, ScheduledAdTask remoteConfigFuture) {
        super(adReportExecutor, adReportProcessor, adReportFactory, adReportThrottler, adReportFactoryHelper, baseUrlProvider, userAgentProvider, muteableImageFuture, adReportListener, remoteConfigFuture);
        this.listener = adReportListener;
    }

    /**
     * Records an impression by notifying the kept listener with Timeline.IMPRESSION; this is the
     * same object the base class also received.
     */
    @Override
    public final void recordImpression() {
        this.listener.notify(Timeline.IMPRESSION);
    }

}
