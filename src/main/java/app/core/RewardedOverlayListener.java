/*
 * Opens an ad overlay activity for a click or render. It first resolves the service components. If
 * the given player holder reports ready and the rewarded overlay flag is set, it swaps in a newly
 * created player that listens for "/reward" JS messages and loads the ad HTML. It then builds a
 * ConfigParcel from the mute, volume and test-device state, schedules the optional timeout, and
 * packs everything into an AdOverlayInfoParcel for the dispatcher. A ClientException while
 * creating the new player ends the call before anything is shown or launched.
 */
package app.core;

import ads.client.Components;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class RewardedOverlayListener implements ContextInitializer {

    public final Context context;
    public final AdRef adRequest;
    public final ConnectionInfo adSettings;
    public final SdkVersionInfo sessionConfig;
    public final RequestSpec requestParams;
    public final Listener3 overlayState;
    public final PlayerFactory loader;
    public final ClickListenerHolder request;
    public final boolean showRewardedOverlay;

    @Override
    public final void initialize(final boolean renderInWebView, final Context context, ScheduledAdTask timeoutAction) {
        // The resolved components supply the resource pool, the event sink and the config factory
        // used later.
        final ServiceComponents component = (ServiceComponents) AdResolver.getUnchecked(this.adRequest);
        ClickListenerHolder result = this.request;
        try {
            final RequestSpec response = this.requestParams;
            // The replacement player is built only when the holder is ready and the flag is on;
            // otherwise the holder given to the constructor is shown and passed on unchanged.
            if (result.isReady()) {
                final FlagKey setting = AdConstants.rewardedOverlay;
                if ((Boolean) Components.instance.thirdHelper.get(setting)) {
                    // Create ClickListenerHolder for the rewarded flow.
                    final ClickListenerHolder webView = this.loader.createPlayer(this.adSettings.request, null, null);
                    final ObservableSet rewards = component.getResourcePool();
                    webView.addJsListener("/reward", new RewardListener(rewards));
                    final EmptyMarker2 autoClose = new EmptyMarker2();
                    // The overlay state is handed to the event sink as a listener only when
                    // showRewardedOverlay is set; otherwise null is passed.
                    component.getEventSink().attach(webView, true, this.showRewardedOverlay ? this.overlayState : null);
                    webView.getViewState().loadHandler = new Callback5(autoClose, webView);
                    webView.getViewState().errorHandler = new ListenerCallback(2, webView);
                    final AdResponse adResponse = response.adData;
                    webView.loadDataWithBaseUrl(adResponse.baseUrl, adResponse.adHtml);
                    // From here on the new player takes the holder's place, both for setVisible
                    // and in the overlay parcel.
                    result = webView;
                }
            }
        } catch (ClientException delegateError) {
            // Something went wrong loading ClickListenerHolder.
            AdsLog.errorWithThrowable("", delegateError);
            // Returning here skips setVisible, the timeout scheduling and the launch.
            return;
        }
        result.setVisible(true);
        // When showRewardedOverlay is false, the overlay state is never consulted and the flag
        // stays false.
        boolean isWebViewTestDevice = this.showRewardedOverlay ? this.overlayState.evaluate(false) : false;
        final app.ads.MainHandler deviceUtil = app.core2.ServiceLocator.INSTANCE.network;
        final boolean isReward = app.ads.MainHandler.isTestDevice(this.context);
        boolean mute = false;
        float fTime = 0;
        // Mute and volume are read under the overlay state's lock, so each value is read
        // consistently; when the overlay is off they stay false and 0.
        if(showRewardedOverlay) {
            Listener3 overlayState = this.overlayState;
            synchronized (overlayState) {
                mute = overlayState.muted;
            }
        }
        if(showRewardedOverlay){
            Listener3 overlayState = this.overlayState;
            synchronized (overlayState) {
                fTime = overlayState.volume;
            }
        }
        final RequestSpec response = this.requestParams;
        app.core2.ConfigParcel adOverlayParams = new app.core2.ConfigParcel(isWebViewTestDevice, isReward, mute, fTime, renderInWebView, response.onCustomCloseBlocked, response.isClosableAreaDisabled);

        // The timeout is scheduled before the launch and is also passed into the parcel; a null
        // action skips the scheduling.
        if (timeoutAction != null) {
            timeoutAction.scheduleTimeout();
        }

        AdInfo configFactory = component.getConfigFactory();
        final int adId = response.orientation;
        final SdkVersionInfo sdkSessionConfig = this.sessionConfig;
        final String adConfigString = response.debugDialogString;
        final String baseUrl = response.adData.baseUrl;
        final String adHtml = response.adData.adHtml;
        AdOverlayInfoParcel adOverlayInfoParcel = new AdOverlayInfoParcel(configFactory, result, adId, sdkSessionConfig, adConfigString, adOverlayParams, baseUrl, adHtml, this.adSettings.adUnitId, timeoutAction);
        // The launch uses the context argument, while the test-device check uses the context
        // stored at construction.
        dispatch.Dispatcher.launch(context, adOverlayInfoParcel, true);
    }

    /**
     * The future passed here is kept as the ad reference from which initialize resolves the
     * service components.
     */
    public RewardedOverlayListener(Context context, PlayerFactory playerFactory, ConnectionInfo adRequestSnapshot, SdkVersionInfo sdkVersionInfo, RequestSpec adResponse2, SettableResultFuture asyncTaskRunner, ClickListenerHolder loadAdResponseListener, Listener3 attributionIdManager, boolean showRewardedOverlay) {
        this.context = context;
        this.loader = playerFactory;
        this.adSettings = adRequestSnapshot;
        this.sessionConfig = sdkVersionInfo;
        this.requestParams = adResponse2;
        this.adRequest = asyncTaskRunner;
        this.request = loadAdResponseListener;
        this.overlayState = attributionIdManager;
        this.showRewardedOverlay = showRewardedOverlay;
    }
}
