package ads.client;

import android.content.Context;
import android.os.RemoteException;

import ads.api.SizeSpec;

import app.core.AdsLog;
import app.core.ResultHolder;

/**
 * Runs a banner view's ad: gets the banner's ad manager through the SDK's entry points on the
 * first load, then hands each request to it.
 */
public final class AdViewController {
    public final Context context;
    public SizeSpec adSize;
    public String adUnitId;
    public AdService adService;
    /** The banner view this controller loads for; it gets the ad's frame and tells its listener. */
    public Callbacks.AdView view;
    /** The controller of the loaded ad's video. */
    public final Callbacks.VideoControllerHolder videoController = new Callbacks.VideoControllerHolder();

    public AdViewController(Context context) {
        this.context = context;
    }

    public final void loadAd(Callbacks.AdRequest request) {
        if (adSize == null || adUnitId == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        try {
            if (adService == null) {
                AdSizeParcel size = new AdSizeParcel(context, adSize);
                adService = (AdService) new BannerAdLoaderTask(ClientApiBridge.instance, context, size, adUnitId, new ResultHolder())
                        .call(context, false);
                adService.setEventForwarder(new app.core.AdEventForwarder(new BannerLoadCallback(this), adUnitId));
            }
            adService.loadAd(AdRequestBuilder.createAdRequest(context, request.requestSettings));
        } catch (RemoteException e) {
            AdsLog.warnWithException("#007 Could not call remote method.", e);
        }
    }

    public final void destroy() {
        try {
            if (adService != null) {
                adService.destroy();
            }
        } catch (RemoteException e) {
            AdsLog.warnWithException("#007 Could not call remote method.", e);
        }
    }
}
