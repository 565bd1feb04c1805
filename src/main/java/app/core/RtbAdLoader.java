/*
 * Loads bidding ads through a remote ad request service and turns the result into a native ad.
 * invoke sends the bid response and request data to the service. It chooses the interstitial call
 * or the native call by comparing the SDK minor version with a flag. invokeForResult builds the ad
 * from lastRequest after checking that the requested formats accept it.
 */
package app.core;

import ads.client.AdRequest;
import ads.client.Components;
import android.content.Context;
import android.os.RemoteException;

public final class RtbAdLoader
implements Invoker {
    public final Context context;
    public AdSignalsInterface lastRequest;
    public final RendererFactory requestFactory;
    public final SdkVersionInfo settings;

    public RtbAdLoader(Context context, RendererFactory requestFactory, SdkVersionInfo settings) {
        this.context = context;
        this.requestFactory = requestFactory;
        this.settings = settings;
    }

    @Override
    public final void invoke(KeyState keyState, RequestSpec response, ResultTriple slot) throws WrappedException2 {
        try {
            ((AdRequestService)slot.value).setAppId(response.watermark);
            int n = this.settings.minor;
            int n2 = ((Integer)Components.instance.thirdHelper.get(AdConstants.minorVersionFlag)).intValue();
            // Minor versions below the flag's threshold use loadInterstitialAd, which takes no
            // video config; for example, minor 3 with threshold 4 takes this branch.
            if (n < n2) {
                ((AdRequestService)slot.value).loadInterstitialAd(response.bidResponse, response.data.toString(), ((ConnectionInfo)keyState.key.value).adResponse, new app.wrapper.ImageConverter<>(this.context), new NativeCallbackImpl(this, slot), (IInterstitialCallback)slot.source);
                return;
            }
            AdRequestService adRequestService = (AdRequestService)slot.value;
            String bidResponse = response.bidResponse;
            String data = response.data.toString();
            AdRequest adRequest = ((ConnectionInfo)keyState.key.value).adResponse;
            Context context = this.context;
            // Takes the same arguments as the other branch plus the request's video config.
            adRequestService.loadNativeAd(bidResponse, data, adRequest, new app.wrapper.ImageConverter<>(context), new NativeCallbackImpl(this, slot), (IInterstitialCallback)slot.source, ((ConnectionInfo)keyState.key.value).videoConfig);
            return;
        }
        catch (RemoteException remoteException) {
            // Remote call failures surface as WrappedException2 with the RemoteException as the
            // cause.
            throw new WrappedException2(remoteException);
        }
    }

    @Override
    public final Object invokeForResult(KeyState keyState, RequestSpec response, ResultTriple slot) throws WrappedException2, AdRuntimeException {
        // Allowed formats are held as strings, so format 6 is checked as "6"; without it the call
        // fails with code 2.
        if (!((ConnectionInfo)keyState.key.value).impressionUrls.contains(Integer.toString(6))) {
            throw new AdRuntimeException("Unified must be used for RTB.", 2);
        }
        // No method of this class assigns lastRequest, so it must already hold the loaded ad when
        // this runs.
        NativeAdAssets nativeAdAssets = NativeAdAssets.fromUnifiedAd(this.lastRequest);
        // The asset type of the built assets must also be allowed, otherwise the call fails with
        // code 1.
        if (!((ConnectionInfo)keyState.key.value).impressionUrls.contains(Integer.toString(nativeAdAssets.getAssetType()))) {
            throw new AdRuntimeException("No corresponding native ad listener", 1);
        }
        AdEventListener3 requestWrapper = new AdEventListener3(keyState, response, slot.key);
        ViewEvent viewEvent = new ViewEvent(6, nativeAdAssets);
        ServiceBundle serviceBundle = new ServiceBundle(null, null, this.lastRequest);
        ProviderModule serviceFactory = this.requestFactory.createLoader(requestWrapper, viewEvent, serviceBundle);
        ((ResponseSink)slot.source).setResult(serviceFactory.buildSnapshot());
        return serviceFactory.getRoot();
    }
}
