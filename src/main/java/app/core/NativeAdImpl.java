/*
 * Serves the fields of one native ad through the AdBinderBase methods, which declare
 * RemoteException. Asset reads lock the NativeAdAssets object, while listener and callback changes
 * lock the NativeAdHolder, so each side stays consistent with other code that synchronizes on the
 * same instance. Text assets are looked up by string keys such as "headline" or "price" through
 * getAssetString. Whether native content is returned also depends on a config flag read from
 * Components.instance.
 */
package app.core;

import ads.client.Components;

import android.os.RemoteException;

import java.util.Collections;
import java.util.List;

import ads.client.MediationAdapter;
import ads.client.MuteReason;
import ads.client.NativeAdContent;
import ads.client.PaidEventListener;
import app.wrapper.ImageConverter;
import app.wrapper.ImageHandle;

public final class NativeAdImpl extends AdBinderBase {

    public final String adId;

    public final NativeAdHolder nativeAdHolder;

    public final NativeAdAssets nativeAdData;

    /**
     * Every getter and setter below synchronizes on these exact instances, so the objects passed
     * in here serve as the locks.
     */
    public NativeAdImpl(String adId, NativeAdHolder nativeAdHolder, NativeAdAssets nativeAdAssets) {
        this.adId = adId;
        this.nativeAdHolder = nativeAdHolder;
        this.nativeAdData = nativeAdAssets;
    }

    @Override
    public final String getAdvertiser() throws RemoteException {
        String advertiser;
        NativeAdAssets nativeAdAssets = this.nativeAdData;
        // The value is read into a local under the lock and returned after the lock is released.
        // The other asset getters follow the same pattern.
        synchronized (nativeAdAssets) {
            advertiser = nativeAdAssets.getAssetString("advertiser");
        }
        return advertiser;
    }

    @Override
    public final RemoteAdService2 getResponseInfo() throws RemoteException {
        RemoteAdService2 responseInfo;
        NativeAdAssets nativeAdAssets = this.nativeAdData;
        synchronized (nativeAdAssets) {
            responseInfo = nativeAdAssets.responseInfo;
        }
        return responseInfo;
    }

    @Override
    public final NativeAdContent getNativeAdContent() throws RemoteException {
        ConfigFlag adSettingKey = AdConstants.NATIVE_AD_CONTENT_FLAG;
        // Returns null while NATIVE_AD_CONTENT_FLAG reads false. Otherwise it returns the holder's
        // content, which is read without taking the holder's lock.
        if (!((Boolean) Components.instance.thirdHelper.get(adSettingKey)).booleanValue()) {
            return null;
        }
        return this.nativeAdHolder.nativeAdContent;
    }

    @Override
    public final List getImages() throws RemoteException {
        List images;
        NativeAdAssets nativeAdAssets = this.nativeAdData;
        synchronized (nativeAdAssets) {
            images = nativeAdAssets.images;
        }
        return images;
    }

    @Override
    public final ImageHandle getIcon() throws RemoteException {
        ImageHandle icon;
        NativeAdAssets nativeAdAssets = this.nativeAdData;
        synchronized (nativeAdAssets) {
            icon = nativeAdAssets.iconImage;
        }
        return icon;
    }

    @Override
    public final NativeAdDelegate getAdDelegate() throws RemoteException {
        NativeAdDelegate adDelegate;
        NativeAdAssets nativeAdAssets = this.nativeAdData;
        synchronized (nativeAdAssets) {
            adDelegate = nativeAdAssets.videoController;
        }
        return adDelegate;
    }

    public final void setPaidEventListener(PaidEventListener paidEventListener) throws RemoteException {
        NativeAdHolder nativeAdHolder = this.nativeAdHolder;
        synchronized (nativeAdHolder) {
            // Replaces whatever listener paidEventHolder.listenerRef held before.
            nativeAdHolder.paidEventHolder.listenerRef.set(paidEventListener);
        }
    }

    public final void setAdServiceCallback(AdServiceCallback adServiceCallback) throws RemoteException {
        NativeAdHolder nativeAdHolder = this.nativeAdHolder;
        synchronized (nativeAdHolder) {
            // Replaces the stored callback under the same holder lock that isRtbEnabled reads
            // with.
            nativeAdHolder.callbackHolder.set(adServiceCallback);
        }
    }

    public final boolean isRtbEnabled() {
        NativeAdHolder nativeAdHolder = this.nativeAdHolder;
        synchronized (nativeAdHolder) {
            // The answer comes from callbackHolder.isEnabled(), evaluated while the holder's lock
            // is held.
            return nativeAdHolder.callbackHolder.isEnabled();
        }
    }

    @Override
    public final double getStarRating() throws RemoteException {
        double starRating;
        NativeAdAssets nativeAdAssets = this.nativeAdData;
        synchronized (nativeAdAssets) {
            starRating = nativeAdAssets.starRating;
        }
        return starRating;
    }

    @Override
    public final String getBody() throws RemoteException {
        String body;
        NativeAdAssets nativeAdAssets = this.nativeAdData;
        synchronized (nativeAdAssets) {
            body = nativeAdAssets.getAssetString("body");
        }
        return body;
    }

    @Override
    public final String getCallToAction() throws RemoteException {
        String callToAction;
        NativeAdAssets nativeAdAssets = this.nativeAdData;
        synchronized (nativeAdAssets) {
            // The key "call_to_action" uses underscores, unlike the Java method name.
            callToAction = nativeAdAssets.getAssetString("call_to_action");
        }
        return callToAction;
    }

    @Override
    public final String getPrice() throws RemoteException {
        String price;
        NativeAdAssets nativeAdAssets = this.nativeAdData;
        synchronized (nativeAdAssets) {
            price = nativeAdAssets.getAssetString("price");
        }
        return price;
    }

    @Override
    public final String getStore() throws RemoteException {
        String store;
        NativeAdAssets nativeAdAssets = this.nativeAdData;
        synchronized (nativeAdAssets) {
            store = nativeAdAssets.getAssetString("store");
        }
        return store;
    }

    @Override
    public final String getHeadline() throws RemoteException {
        String headline;
        NativeAdAssets nativeAdAssets = this.nativeAdData;
        synchronized (nativeAdAssets) {
            headline = nativeAdAssets.getAssetString("headline");
        }
        return headline;
    }

    public final ImageHandle createMediaView() throws RemoteException {
        // Builds a new ImageConverter around the holder on every call; no instance is kept.
        return new ImageConverter<>(this.nativeAdHolder);
    }

    @Override
    public final List getImageList() throws RemoteException {
        List wrappedImages;
        NativeAdAssets nativeAdAssets = this.nativeAdData;
        synchronized (nativeAdAssets) {
            wrappedImages = nativeAdAssets.customImages;
        }
        // The list is only handed out when it is non-empty and a mute reason is present.
        boolean hasMuteReason = false;
        if (!wrappedImages.isEmpty()) {
            MuteReason muteReason;
            NativeAdAssets nativeAdAssets2 = this.nativeAdData;
            // The mute reason is read in its own synchronized block, separate from the read of the
            // list.
            synchronized (nativeAdAssets2) {
                muteReason = nativeAdAssets2.muteReason;
            }
            if (muteReason != null) {
                hasMuteReason = true;
            }
        }
        List imageList;
        // For example, a non-empty list with no mute reason still yields an empty list, and so
        // does an empty list with a mute reason.
        if (hasMuteReason) {
            NativeAdAssets nativeAdAssets3 = this.nativeAdData;
            synchronized (nativeAdAssets3) {
                imageList = nativeAdAssets3.customImages;
            }
        } else {
            imageList = Collections.emptyList();
        }
        return imageList;
    }

    @Override
    public final MediationAdapter getMediationAdapter() throws RemoteException {
        // Delegates directly to NativeAdAssets.getMainImage().
        return this.nativeAdData.getMainImage();
    }
}
