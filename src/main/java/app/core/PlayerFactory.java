/*
 * Holds the context and shared services a player needs. createPlayer passes them to
 * ClientFactory.create together with the per-ad size, request and video data, and returns the
 * resulting ClickListenerHolder.
 */
package app.core;

import android.content.Context;

public final class PlayerFactory {
    public final CacheStore cache;
    public final AdDescriptor config;
    public final AdHostWrapper eventLogger;
    public final Renderer executor;
    public final SdkVersionInfo httpFactory;
    public final WebViewOptions bandwidth;
    public final Context context;

    /**
     * Some parameters are stored under other field names: httpHelper goes into httpFactory and
     * bandwidthMeter into bandwidth, so the argument order here differs from the field order.
     */
    public PlayerFactory(Context context, AdDescriptor config, CacheStore cache, SdkVersionInfo httpHelper, AdHostWrapper eventLogger, WebViewOptions bandwidthMeter, Renderer executor) {
        this.context = context;
        this.config = config;
        this.cache = cache;
        this.httpFactory = httpHelper;
        this.eventLogger = eventLogger;
        this.bandwidth = bandwidthMeter;
        this.executor = executor;
    }

    public final ClickListenerHolder createPlayer(ads.client.AdSizeParcel adSize, RequestSpec adResponseInfoParcel, MediaDescription videoOptionsParcel) throws ClientException {
        // The size flags and size string come from adSize, and PlayerCallback receives this
        // factory. Any ClientException from ClientFactory propagates.
        return ClientFactory.create(this.context, ResultCode.fromFlags(adSize), adSize.adSizeString, false, false, this.config, this.cache, this.httpFactory, new PlayerCallback(this), this.eventLogger, this.bandwidth, adResponseInfoParcel, videoOptionsParcel);
    }
}
