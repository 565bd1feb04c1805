package app.core;

import java.util.ArrayList;

/**
 * Mutable builder whose fields are set directly. build() passes the builder itself to the
 * snapshot.
 */
public final class AdRequestBuilder {
    public ClientConfig clientConfig;
    public CorrelationIdProviderProxy correlationIdProvider;
    public RequestOverrides overrides;
    public String adUnitId;
    public ArrayList templateIds;
    public AdOptions.PublisherOptions publisherOptions;
    public AdOptions.ManagerOptions managerOptions;
    public ads.client.AdSizeParcel adSize;
    public ads.client.NativeOptionsParcel nativeOptions;
    public ads.client.VideoOptionsParcel videoOptions;
    public ads.client.InstreamOptionsParcel instreamOptions;
    public ads.client.AdInfoParcel adInfo;
    public ads.client.AdRequest adRequest;
    public boolean enabled;
    public ArrayList adapterNames;
    public int requestType = 1;
    public final RequestStats stats = new RequestStats();
    public boolean started = false;
    public boolean finished = false;

    /**
     * Only the ad unit ID, ad size and ad request must be non-null. Every other field may still be
     * null here.
     */
    public final AdRequestSnapshot build() {
        Validation.Checks.checkNotNull(this.adUnitId, "ad unit must not be null");
        Validation.Checks.checkNotNull(this.adSize, "ad size must not be null");
        Validation.Checks.checkNotNull(this.adRequest, "ad request must not be null");
        return new AdRequestSnapshot(this);
    }
}
