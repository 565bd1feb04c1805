/*
 * Opens the ad overlay once the rendered result is ready. It takes the result of the stored
 * future, makes the held click listener visible and gathers display settings into a ConfigParcel.
 * The evaluate check, mute and volume come from the shared Listener3 only when video is enabled;
 * otherwise they stay false, false and 0. The overlay parcel combines the result's body with the
 * response's orientation, debug text, HTML and base URL and the request's ad unit id, and is
 * passed to the dispatcher.
 */
package app.core;

import app.ads.MainHandler;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class AdOverlayLauncher implements ContextInitializer {
    public final Context context;
    public final SdkVersionInfo versionInfo;
    public final AdRef future;
    public final RequestSpec adResponse;
    public final ClickListenerHolder webContract;
    public final ConnectionInfo adRequestInfo;
    public final Listener3 volumeState;
    public final boolean videoEnabled;

    public AdOverlayLauncher(Context context, SdkVersionInfo sdkVersionInfo, SettableResultFuture settableResultFuture, RequestSpec adResponse, ClickListenerHolder overlayDelegate, ConnectionInfo adRequestSnapshot, boolean videoEnabled, Listener3 volumeState) {
        this.context = context;
        this.versionInfo = sdkVersionInfo;
        this.future = settableResultFuture;
        this.adResponse = adResponse;
        this.webContract = overlayDelegate;
        this.adRequestInfo = adRequestSnapshot;
        this.volumeState = volumeState;
        this.videoEnabled = videoEnabled;
    }

    @Override
    public final void initialize(boolean overlayFlag, Context context, ScheduledAdTask scheduledAdTask) {
        boolean evaluated;
        // The rendered graph: an interstitial's AbstractPipeline, or an app-open graph (LoadTask),
        // whose primary config is the same body.
        Object abstractPipeline = AdResolver.getUnchecked(this.future);
        this.webContract.setVisible(true);
        boolean muted = false;
        // With video disabled, evaluated, muted and volume keep false, false and 0.0, and
        // Listener3 is never touched.
        if (this.videoEnabled) {
            evaluated = this.volumeState.evaluate(false);
        } else {
            evaluated = false;
        }
        MainHandler deviceUtil = app.core2.ServiceLocator.INSTANCE.network;
        boolean isLocked = MainHandler.isLocked(this.context);
        boolean enabled = this.videoEnabled;
        if (enabled) {
            Listener3 state = this.volumeState;
            // Mute and volume are read one at a time, each while holding the Listener3's monitor.
            synchronized (state) {
                muted = state.muted;
            }
        }
        float volume = 0.0f;
        if (this.videoEnabled) {
            Listener3 state = this.volumeState;
            synchronized (state) {
                volume = state.volume;
            }
        }
        app.core2.ConfigParcel adOverlayParams = new app.core2.ConfigParcel(evaluated, isLocked, muted, volume, overlayFlag, this.adResponse.onCustomCloseBlocked, false);
        // A timeout is scheduled only when a task was passed, but the same task, even if null,
        // still goes into the parcel.
        if (scheduledAdTask != null) {
            scheduledAdTask.scheduleTimeout();
        }
        // The result must be a BaseSettingsStore or an AbstractPipeline, or this cast throws.
        AdInfo body = abstractPipeline instanceof BaseSettingsStore ? ((BaseSettingsStore) abstractPipeline).getPrimaryConfig() : ((AbstractPipeline) abstractPipeline).getBody();
        ClickListenerHolder clickListenerHolder = this.webContract;
        RequestSpec response = this.adResponse;
        int orientation = response.orientation;
        SdkVersionInfo sdkVersionInfo = this.versionInfo;
        String debugDialog = response.debugDialogString;
        AdResponse adData = response.adData;
        String baseUrl = adData.baseUrl;
        String adHtml = adData.adHtml;
        String adUnitId = this.adRequestInfo.adUnitId;
        // Launches with the context passed to initialize, while the lock check above used the
        // stored context.
        dispatch.Dispatcher.launch(context, new AdOverlayInfoParcel(body, clickListenerHolder, orientation, sdkVersionInfo, debugDialog, adOverlayParams, baseUrl, adHtml, adUnitId, scheduledAdTask), true);
    }
}
