/*
 * Gives ActivityHolder three ways to produce an interstitial ad manager: a LiteInterstitial that
 * loads nothing, the factory held in the shared bridge's remoteBuilder, or a client API passed in.
 * Both factory routes pass the same context, size, unit id, adapter creator and fixed number.
 */
package ads.client;

import android.content.Context;
import android.os.RemoteException;

import app.core.ResultHolder;
import app.wrapper.ImageConverter;

/**
 * Gets an interstitial's ad manager through the SDK's entry points; with none answering, one that
 * loads nothing.
 */
public final class AdServiceCall extends ActivityHolder {
    public final ClientApiBridge bridge;
    public final Context context;
    public final AdSizeParcel adSize;
    public final String adUnitId;
    public final ResultHolder adapterCreator;

    public AdServiceCall(ClientApiBridge bridge, Context context, AdSizeParcel adSize, String adUnitId, ResultHolder adapterCreator) {
        this.bridge = bridge;
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    @Override
    public final Object createAdView() {
        return new LiteInterstitial();
    }

    @Override
    public final Object loadAd() throws RemoteException {
        // Goes through the module's factory stored on the bridge, and wraps the context in an
        // ImageConverter before it crosses.
        return ((AdSignalsFactory) bridge.remoteBuilder).newInterstitialAdManager(new ImageConverter<>(context), adSize, adUnitId, adapterCreator, 223104000);
    }

    @Override
    public final Object loadAdWithRequest(AdSignalsFactory clientApi) throws RemoteException {
        return clientApi.newInterstitialAdManager(new ImageConverter<>(context), adSize, adUnitId, adapterCreator, 223104000);
    }
}
