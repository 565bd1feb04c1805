/*
 * Freezes an AdRequestBuilder into final fields at construction. The constructor copies the
 * builder's ad request into a new AdRequest, merging the non-personalized flag and converting the
 * flags. It then resolves the media settings and the video config using fallbacks.
 * getShouldDelayBannerRenderingListener later turns whichever binder holder is present into a
 * RemoteBooleanService.
 */
package app.core;

import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

import app.ads.HandlerTasks;
import app.formats.BinderHolder;
import app.formats.DelayBinderHolder;
import app.formats.FormatOptions;
import ads.client.AdSizeParcel;
import app.request.AppInfo;
import app.request.ConnectionSettings;
import ads.client.ParcelableString;
import ads.client.StringPairParcelable;

import java.util.ArrayList;
import java.util.List;

public final class ConnectionInfo {
    public final ads.client.AdRequest adResponse;
    public final ads.client.CorrelationIdProviderProxy adSize;
    public final String adUnitId;
    public final AppInfo appInfo;
    public final BinderHolder binderHolder;
    public final ConnectionSettings connectionInfo;
    public final ArrayList impressionUrls;
    public final boolean isLoaded;
    public final ads.client.AppEventListener listeners;
    public final ArrayList clickUrls;
    public final int retryCount;
    public final boolean useTestAds;
    public final AdSizeParcel request;
    public final ads.client.SettingsFlags nativeAd;
    public final RtbExtraInfo videoConfig;
    public final DelayBinderHolder shouldDelayBinder;
    public final TimeWrapper timeWrapper;
    public final ParcelableAdInfo sourceBundle;
    /** The app-open ad's orientation options the builder was given, or null. */
    public final ads.client.AdOptionsParcel adState;

    public ConnectionInfo(AdRequestBuilder builder) {
        this.request = builder.adSize;
        this.adUnitId = builder.adUnitId;
        this.adSize = builder.correlationIdProvider;
        // Every request field is passed through unchanged except nonPersonalized and flags; the
        // argument order must match the AdRequest constructor.
        ads.client.AdRequest adRequest = builder.adRequest;
        int type = adRequest.type;
        long timestamp = adRequest.timestamp;
        Bundle extras = adRequest.extras;
        int format = adRequest.format;
        List keywords = adRequest.keywords;
        boolean testMode = adRequest.testMode;
        int orientation = adRequest.orientation;
        boolean requestNonPersonalized = adRequest.nonPersonalized;
        // Either source can turn it on: a false request value and a true builder value give true.
        boolean nonPersonalized = requestNonPersonalized || builder.nonPersonalized;
        String clientTag = adRequest.clientTag;
        ParcelableString sessionId = adRequest.sessionId;
        Location location = adRequest.location;
        String contentUrl = adRequest.contentUrl;
        Bundle appExtras = adRequest.appExtras;
        Bundle mediationExtras = adRequest.mediationExtras;
        List neighboringContent = adRequest.neighboringContent;
        String requestId = adRequest.requestId;
        String cookie = adRequest.cookie;
        boolean isTest = adRequest.isTest;
        StringPairParcelable publisherInfo = adRequest.publisherInfo;
        int publisherId = adRequest.publisherId;
        String url = adRequest.url;
        List signals = adRequest.signals;
        // flags are rewritten by HandlerTasks.convert before being stored.
        int flags = HandlerTasks.convert(adRequest.flags);
        String pageUrl = builder.adRequest.pageUrl;
        this.adResponse = new ads.client.AdRequest(type, timestamp, extras, format, keywords, testMode, orientation, nonPersonalized, clientTag, sessionId, location, contentUrl, appExtras, mediationExtras, neighboringContent, requestId, cookie, isTest, publisherInfo, publisherId, url, signals, flags, pageUrl);
        ads.client.SettingsFlags mediaConfig = builder.settingsFlags;
        // Fallback order: the builder's settings flags, then the media config in adRequestParams,
        // otherwise null.
        if (mediaConfig == null) {
            RtbExtraInfo adRequestParams = builder.adRequestParams;
            mediaConfig = adRequestParams != null ? adRequestParams.mediaConfig : null;
        }
        this.nativeAd = mediaConfig;
        this.impressionUrls = builder.adTargetingList;
        this.clickUrls = builder.clickUrls;
        // Without impressionUrls the video config is always null, even when adRequestParams is
        // set.
        RtbExtraInfo parcelableAdConfig = this.impressionUrls != null ? builder.adRequestParams : null;
        // With impressionUrls but no adRequestParams, a default RtbExtraInfo built from an empty
        // FormatOptions builder is used instead.
        this.videoConfig = (parcelableAdConfig == null && this.impressionUrls != null) ? new RtbExtraInfo(new FormatOptions(new FormatOptions.Builder())) : parcelableAdConfig;
        this.connectionInfo = builder.connectionInfo;
        this.retryCount = builder.retryCount;
        this.binderHolder = builder.binderHolder;
        this.shouldDelayBinder = builder.shouldDelayBinder;
        this.appInfo = builder.appInfo;
        this.sourceBundle = builder.adConfig;
        IntValueSource timeSource = builder.stats;
        this.timeWrapper = new TimeWrapper(timeSource);
        this.useTestAds = builder.useTestAds;
        this.listeners = builder.adSizeInfo;
        this.isLoaded = builder.loaded;
        this.adState = builder.adState;
    }

    /**
     * Returns null when neither holder is set or when the chosen holder has no binder.
     * shouldDelayBinder wins whenever it is non-null, even if its binder is null and binderHolder
     * has one.
     */
    public final RemoteBooleanService getShouldDelayBannerRenderingListener() {
        if (this.shouldDelayBinder == null && this.binderHolder == null) {
            return null;
        }
        DelayBinderHolder binder = this.shouldDelayBinder;
        if (binder != null) {
            IBinder iBinder = binder.binder;
            if (iBinder == null) {
                return null;
            }
            // reading the field initializes the stub class
            int i = BaseRequest2.FLAG_NONE;
            // An object from this process is returned directly; otherwise the binder is wrapped in
            // RemoteBooleanServiceProxy.
            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IShouldDelayBannerRenderingListener");
            if (localInterface instanceof RemoteBooleanService) {
                return (RemoteBooleanService) localInterface;
            }
            return new RemoteBooleanServiceProxy(iBinder);
        }
        // Reached only when shouldDelayBinder is null, so binderHolder is non-null here.
        BinderHolder binder2 = this.binderHolder;
        IBinder iBinder2 = binder2.binder;
        if (iBinder2 == null) {
            return null;
        }
        // Repeats the class-loading read and interface lookup from the branch above, this time on
        // binderHolder's binder.
        int i2 = BaseRequest2.FLAG_NONE;
        IInterface localInterface2 = iBinder2.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IShouldDelayBannerRenderingListener");
        if (localInterface2 instanceof RemoteBooleanService) {
            return (RemoteBooleanService) localInterface2;
        }
        return new RemoteBooleanServiceProxy(iBinder2);
    }
}
