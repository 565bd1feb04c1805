/*
 * Gathers the assets of a native ad. Images, views and controllers are held in fields, and text is
 * held in a map keyed by names such as "headline" and "body". fromUnifiedAd reads each asset from
 * a remote interface and passes them to createInstance. createInstance fills the fields and routes
 * text values through putExtra. The string map and almost all getters are synchronized on the
 * instance, so one monitor guards them.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.View;

import ads.client.MediationAdapter;
import ads.client.MuteReason;
import androidx.collection.ArrayMap;
import app.wrapper.ImageConverter;
import app.wrapper.ImageHandle;

import java.util.Collections;
import java.util.List;

/**
 * Holds the assets of a native ad.
 */
public final class NativeAdAssets {

    /**
     * Logs a warning and returns null if any remote call throws RemoteException. The controller
     * wrapper is built only when the ad reports a video controller.
     */
    public static NativeAdAssets fromUnifiedAd(AdSignalsInterface unifiedAd) {
        try {
            UnifiedAdWrapper videoController = null;
            MediationAdapter videoControllerProxy = unifiedAd.getVideoController();
            if (videoControllerProxy != null) {
                videoController = new UnifiedAdWrapper(videoControllerProxy, unifiedAd);
            }
            // Argument order matters here. The protected id becomes the headline, the version the
            // body, and the mediation name the call to action. The sync and switch ids become
            // store and price, the average bid the star rating, and the ad unit id the advertiser.
            return NativeAdAssets.createInstance(videoController, unifiedAd.getResponseInfo(),  (View) unwrapImage(unifiedAd.getAdView()), unifiedAd.getProtectedId(), unifiedAd.getAssets(), unifiedAd.getVersion(), unifiedAd.getAdInfoBundle(), unifiedAd.getMediationName(), (View) unwrapImage(unifiedAd.getErrorWrapper()), unifiedAd.getAdWrapper(), unifiedAd.getSyncId(), unifiedAd.getSwitchId(), unifiedAd.getAverageBid(), unifiedAd.getAdImage(), unifiedAd.getAdUnitId(), unifiedAd.getScale());
        } catch (RemoteException e) {
            AdsLog.warnWithThrowable("Failed to get native ad assets from unified ad mapper", e);
            return null;
        }
    }

    public double starRating;

    public float aspectRatio;

    public int assetType;

    public ImageHandle mainImageSource;

    public NativeAdDelegate videoController;

    public ClickListenerHolder mediaContent;

    public RemoteAdService2 responseInfo;

    public Bundle extras;

    public View adView;

    public String templateId;

    public List images;

    public MediationAdapter mainImage;

    public MuteReason muteReason;

    public ClickListenerHolder mediaView;

    public View customView;

    public ImageHandle iconImage;

    public NativeAdDelegate adChoicesIcon;

    public ClickListenerHolder adChoicesContent;

    public View adChoicesView;

    public String sourceUrl;

    public final ArrayMap assetMap = new ArrayMap<>();

    public final ArrayMap stringAssets = new ArrayMap<>();

    public List customImages = Collections.emptyList();

    public static NativeAdAssets createInstance(UnifiedAdWrapper videoController, RemoteAdService2 responseInfo, View adView, String protectedId, List images, String matchId, Bundle adInfoBundle, String mediationName, View errorWrapper, ImageHandle adImage, String syncId, String switchId, double averateBid, NativeAdDelegate adChoicesIcon, String adUnitId, float scale) {
        final NativeAdAssets instance = new NativeAdAssets();
        // Instances built here always get asset type 6.
        instance.assetType = 6;
        instance.mainImage = videoController;
        instance.responseInfo = responseInfo;
        instance.adView = adView;
        instance.putExtra("headline", protectedId);
        instance.images = images;
        instance.putExtra("body", matchId);
        instance.extras = adInfoBundle;
        instance.putExtra("call_to_action", mediationName);
        instance.adChoicesView = errorWrapper;
        instance.iconImage = adImage;
        instance.putExtra("store", syncId);
        instance.putExtra("price", switchId);
        instance.starRating = averateBid;
        instance.videoController = adChoicesIcon;
        instance.putExtra("advertiser", adUnitId);
        synchronized (instance) {
            instance.aspectRatio = scale;
        }
        return instance;
    }

    /**
     * Returns null for any key with no stored value.
     */
    public final synchronized String getExtra(String key) {
        return (String) stringAssets.getOrDefault(key, null);
    }

    public final NativeAdDelegate getFirstImage() {
        // Looks only at the first element, and only when it is an IBinder. Every other case,
        // including a null or empty list, yields null.
        if (images != null && !images.isEmpty())
        {
            Object image = images.get(0);
            if (image instanceof IBinder) {
                return NativeAdDelegateStub.asInterface((IBinder) image);
            }
        }
        return null;
    }

    /**
     * A null value removes the key, so the map never holds nulls and getExtra can treat null as
     * absent.
     */
    public final synchronized void putExtra(String key, String value) {
        if (value == null) {
            stringAssets.remove(key);
        } else {
            stringAssets.put(key, value);
        }
    }

    /**
     * Null passes straight through; any other handle is converted by ImageConverter.
     */
    public static Object unwrapImage(ImageHandle k) {
        if (k == null) {
            return null;
        } else {
            return ImageConverter.unwrap(k);
        }
    }

    public final synchronized ClickListenerHolder getMediaContent() {
        return this.mediaContent;
    }

    /**
     * Creates an empty bundle on the first call when none was set, so callers never receive null.
     */
    public final synchronized Bundle getExtras() {
        if (this.extras == null) {
            this.extras = new Bundle();
        }
        return this.extras;
    }

    public final synchronized String getTemplateId() {
        return this.templateId;
    }

    public final synchronized MediationAdapter getMainImage() {
        return this.mainImage;
    }

    public final synchronized ClickListenerHolder getMediaView() {
        return this.mediaView;
    }

    public final synchronized int getAssetType() {
        return this.assetType;
    }

    /**
     * Another name of getExtra: the string asset stored under the key.
     */
    public final String getAssetString(String key) {
        return getExtra(key);
    }

    /**
     * Another name of getExtra: the string asset stored under the key.
     */
    public final String getString(String key) {
        return getExtra(key);
    }

    public final synchronized NativeAdDelegate getVideoController() {
        return this.videoController;
    }
}
