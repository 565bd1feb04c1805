package app.core;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import ads.client.AdOptionsParcel;
import ads.client.AdRequest;
import ads.client.AdService;
import ads.client.AdSizeParcel;
import ads.client.MediationAdapter;
import ads.client.NativeAdContent;
import ads.client.PaidEventListener;
import ads.client.ResponseInfoParcel;
import ads.overlay.AdEventCallback;
import app.wrapper.ImageConverter;
import app.wrapper.ImageHandle;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

/**
 * Module instance of a renderer graph: each graph makes one with new StateHolder() and hands it
 * as the first argument to the factories that belong to the module (FactoryProvider kind 0,
 * SetProvider5 kind 1), which read nothing from it.
 *
 * <p>An interstitial ad's holder is made with the second constructor (ComponentSupplier): it keeps
 * the ad's context, size, ad unit, loader, web delegate, listener and SDK version as given (null
 * in a module instance), and is the interstitial's ad manager. Each load goes through the loader;
 * the loaded ad goes to the event forwarder, and once shown it fills the ad activity, whose
 * opening and closing reach the listener (onEnter, onExit) and from there the show's callback.
 */
public final class StateHolder implements AdService {
    /** The loaded ad's parts, once the config handle arrives; cleared on cancel. */
    public Meta state;

    public final Context context;
    public final AdSizeParcel adSize;
    public final String adUnitId;
    public final InterstitialAdManager manager;
    public final WebDelegate webDelegate;
    public final DelegatingAdListener listener;
    public final SdkVersionInfo versionInfo;
    public AdOptionsParcel options;
    public AdEventForwarder eventForwarder;
    /** The ad the last load brought, until it is shown. */
    public AdRenderable loaded;
    /** The callback of the ad being shown; null before a show and once it is dismissed. */
    public RemoteCallback6 showCallback;

    public StateHolder() {
        this(null, null, null, null, null, null, null);
    }

    public StateHolder(Context context, AdSizeParcel adSize, String adUnitId, InterstitialAdManager manager,
            WebDelegate webDelegate, DelegatingAdListener listener, SdkVersionInfo versionInfo) {
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.manager = manager;
        this.webDelegate = webDelegate;
        this.listener = listener;
        this.versionInfo = versionInfo;
    }

    @Override
    public final void setOptions(AdOptionsParcel options) {
        this.options = options;
    }

    @Override
    public final void setEventForwarder(AdEventForwarder forwarder) {
        this.eventForwarder = forwarder;
        // The listener tells this holder how the ad fails to load, opens and closes.
        this.listener.fullScreenListener.set(new FullScreenEvents());
    }

    /** Starts a load for the ad unit; false while another load runs. */
    @Override
    public final boolean loadAd(AdRequest request) throws RemoteException {
        return this.manager.sendRequest(request, this.adUnitId, new SizeSignals(this.adSize), new ResultListener() {
            @Override
            public void onResult(Object response) {
                loaded = (AdRenderable) response;
                showCallback = null;
                if (eventForwarder != null) {
                    eventForwarder.onEvent(new LoadedAd());
                }
            }

            @Override
            public void onCancelled() {
                loaded = null;
            }
        });
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void destroy() {
        AdRenderable ad = this.loaded;
        this.loaded = null;
        if (ad != null) {
            ad.destroy();
        }
    }

    @Override
    public final MediationAdapter getMediationAdapter() {
        return null;
    }

    @Override
    public final IBinder asBinder() {
        return null;
    }

    /** What the listener hears of the ad: a failed load, its overlay opening and closing. */
    public final class FullScreenEvents extends RewardedAdCallbackStub {
        /** While an ad is shown, a failure is the show's; otherwise, the load's. */
        @Override
        public void onResponseInfoChanged(ResponseInfoParcel info) throws RemoteException {
            if (showCallback != null) {
                showCallback.onEventData(info);
            } else if (eventForwarder != null) {
                eventForwarder.onResult(info);
            }
        }

        @Override
        public void onAdOpened() throws RemoteException {
            if (showCallback != null) {
                showCallback.onStart();
            }
        }

        @Override
        public void onAdDismissed() throws RemoteException {
            RemoteCallback6 callback = showCallback;
            showCallback = null;
            if (callback != null) {
                callback.onStop();
            }
        }

        @Override
        public void onAdClosed() {
        }

        @Override
        public void onUserEarnedReward(IRemoteInfoService reward) {
        }

        @Override
        public void onRewardedAdFailedToShow(int errorCode) {
        }

        @Override
        public void onVideoComplete() {
        }
    }

    /** The loaded ad as the app holds it: shown once, in the ad activity. */
    public final class LoadedAd extends AppOpenAdStub {
        @Override
        public AdService getAdService() {
            return StateHolder.this;
        }

        @Override
        public void setPresentationCallback(AppOpenPresentationCallbackProxy callback) {
        }

        /** Opens the ad activity over the given one with the ad's view; an ad is shown once. */
        @Override
        public void show(ImageHandle activity, RemoteCallback6 callback) throws RemoteException {
            AdRenderable ad = loaded;
            loaded = null;
            if (ad == null) {
                return;
            }
            showCallback = callback;
            dispatch.Dispatcher.launch((Context) ImageConverter.unwrap(activity),
                    new AdOverlayInfoParcel(new OverlayEvents(), ad.view, -1, versionInfo, null, null, null, null,
                            adUnitId, null), true);
        }

        @Override
        public NativeAdContent getNativeAdContent() {
            return null;
        }

        @Override
        public void setImmersiveMode(boolean enabled) {
        }

        @Override
        public void setPaidEventListener(PaidEventListener listener) {
        }
    }

    /** The ad activity's overlay events, handed to the listener. */
    public final class OverlayEvents implements AdEventCallback {
        @Override
        public void onOverlayOpened() {
            listener.onEnter();
        }

        @Override
        public void onOverlayClosed(int reason) {
            listener.onExit();
        }

        @Override
        public void onBackPressed() {
        }

        @Override
        public void onAdResumed() {
        }

        @Override
        public void onAdStopped() {
        }
    }
}
