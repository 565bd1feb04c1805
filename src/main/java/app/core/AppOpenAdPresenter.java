/*
 * Shows a loaded app-open ad at most once per presenter and tracks whether it is already visible.
 * show picks the activity or the fallback context and publishes show events when enabled. It
 * blocks, and can report, a show while the app is in the background. A repeat show gets error code
 * 10; otherwise the call goes to the loader. destroy runs the base cleanup, then destroys the ad.
 */
package app.core;

import ads.client.Components;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

public final class AppOpenAdPresenter extends BaseAdPresenter {

    public final AdWebContract ad;
    public final Context context;
    public final int requestCode;
    public final Metadata adRequest;
    public final ContextInitializer loader;
    public final ShowEventDispatcher eventPublisher;
    public final ScheduledAdTask callback;
    public final boolean enabled;
    public boolean shown;

    public AppOpenAdPresenter(AdServices adServices, Context context, AdWebContract ad, int requestCode, Metadata req,
                              ContextInitializer loader, ShowEventDispatcher eventPublisher, ScheduledAdTask callback) {
        super(adServices);
        this.shown = false;
        this.ad = ad;
        this.context = context;
        this.requestCode = requestCode;
        this.adRequest = req;
        this.loader = loader;
        this.eventPublisher = eventPublisher;
        this.callback = callback;
        // Read once at construction, so a later change to this flag does not affect event
        // dispatching for this presenter.
        this.enabled = (Boolean) Components.instance.thirdHelper.get(AdConstants.appOpenEventsEnabled);
    }

    @Override
    public void destroy() {
        // The base cleanup dispatches the cleared event before the ad itself is destroyed.
        super.destroy();
        AdWebContract ad = this.ad;
        if (ad != null) {
            ad.destroy();
        }
    }

    public void show(Activity activity, boolean shouldMakeDelayedCall) throws RemoteException {
        // A null activity falls back to the context given at construction, which is also the
        // context used for the background check and the loader.
        Context ctx = (activity == null) ? this.context : activity;
        
        if (this.enabled) {
            this.eventPublisher.dispatch(listener -> ((ShowEventListener) listener).onShowRequested());
        }
        // Checked before the shown state, so a background attempt returns early without reporting
        // error 10 and without setting shown.
        if (((Boolean) Components.instance.thirdHelper.get(AdConstants.blockBackgroundShow)).booleanValue()
                && DeviceUtil.AppState.isInBackground(ctx)) {
            AdsLog.warn("Interstitials that show when your app is in the background are a violation of AdMob policies and may lead to blocked ad serving. To learn more, visit  https://googlemobileadssdk.page.link/admob-interstitial-policies");
            this.callback.onBackgroundShowBlocked();
            if (((Boolean) Components.instance.thirdHelper.get(AdConstants.reportBackgroundShow)).booleanValue()) {
                BackgroundShowReporter issueReporter = new BackgroundShowReporter(ctx.getApplicationContext(), AdsSdk.AppContext.INSTANCE.sdkApi.get());
                String adUnitId = ((ConnectionInfo) executor.key.value).adUnitId;
                issueReporter.report(adUnitId);
            }
            return;
        }
        // When shown is already true this reports error code 10, and the check below is then
        // false, so the loader is not called a second time.
        if (this.shown) {
            AdsLog.warn("App open interstitial ad is already visible.");
            this.callback.onShowError(ErrorInfo.create(10, null, null));
        }
        if (!this.shown) {
            try {
                this.loader.initialize(shouldMakeDelayedCall, ctx, this.callback);
                if (this.enabled) {
                    this.eventPublisher.dispatch(listener -> ((ShowEventListener) listener).onShown());
                }
                // Set only after initialize returns normally; when it throws ShowFailedException,
                // shown stays false and a later call can try again.
                this.shown = true;
            } catch (ShowFailedException e) {
                this.callback.onShowFailed(e);
            }
        }
    }
}
