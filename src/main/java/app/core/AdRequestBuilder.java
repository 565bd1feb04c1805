/*
 * Collects the settings for one ad load in public mutable fields and turns them into a
 * ConnectionInfo through build. Only the ad unit, ad size and ad request are required. retryCount
 * starts at 1, and useTestAds and loaded start false.
 */
package app.core;

import java.util.ArrayList;

public final class AdRequestBuilder {
    public app.request.ConnectionSettings connectionInfo;
    public ads.client.CorrelationIdProviderProxy correlationIdProvider;
    public ads.client.AppEventListener adSizeInfo;
    public String adUnitId;
    public ArrayList adTargetingList;
    public app.formats.BinderHolder binderHolder;
    public app.formats.DelayBinderHolder shouldDelayBinder;
    public ads.client.AdSizeParcel adSize;
    public RtbExtraInfo adRequestParams;
    public ads.client.SettingsFlags settingsFlags;
    public ParcelableAdInfo adConfig;
    public app.request.AppInfo appInfo;
    public ads.client.AdRequest adRequest;
    public boolean nonPersonalized;
    public ArrayList clickUrls;
    public int retryCount = 1;
    public final IntValueSource stats = new IntValueSource();
    public boolean useTestAds = false;
    public boolean loaded = false;
    /** The app-open ad's orientation options; null when the load gives none. */
    public ads.client.AdOptionsParcel adState;

    /**
     * The required fields are checked in the order ad unit, size, request. The builder itself is
     * then handed to the ConnectionInfo constructor, which reads whatever the fields hold at that
     * moment.
     */
    public final ConnectionInfo build() {
        Checks.Params.requireNotNull(this.adUnitId, "ad unit must not be null");
        Checks.Params.requireNotNull(this.adSize, "ad size must not be null");
        Checks.Params.requireNotNull(this.adRequest, "ad request must not be null");
        return new ConnectionInfo(this);
    }
}
