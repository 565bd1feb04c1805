/*
 * Runs an ad measurement session for one ad view. When the reward callback fires for a rewarded,
 * interstitial or app-open format with enableOmid set in the request, it creates a session through
 * the shared tracker, registers and attaches the view, starts the session and tells the view
 * "onSdkLoaded". Later impression callbacks forward "onSdkImpression" to the view only while both
 * a session and a view exist, and a load failure drops the session. The two impression callbacks
 * split on the SDK impression flag, so for a given flag value only one of them can send.
 */
package app.core;

import app.core2.ServiceLocator;

import android.content.Context;
import android.view.View;

import ads.overlay.EventTypes;
import ads.client.Components;

public final class AdSessionHandler implements AdEventListener, EventTypes.Event, Interruptible {
    /**
     * Null until onAdReward gets a session from the tracker, and set back to null by onAdFailed.
     */
    public app.wrapper.ImageConverter adSession;
    public final Context context;
    public final AdFormat adFormat;
    public final AdWebContract adView;
    public final RequestSpec adRequest;
    public final SdkVersionInfo adUnitInfo;

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdFailed(int errorCode) {
        this.adSession = null;
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdImpression() {
        // Sends only when the SDK impression flag is on; onAdImpressionFalse covers the flag being
        // off, so the two never both send for one flag value.
        if (this.adSession != null && this.adView != null && ((Boolean) Components.instance.thirdHelper.get(AdConstants.SDK_IMPRESSION_FLAG)).booleanValue()) {
            this.adView.invokeStatic("onSdkImpression", new androidx.collection.ArrayMap<>());
        }
    }

    @Override
    public final void onAdImpressionFalse() {
        if (this.adSession != null && this.adView != null && !((Boolean) Components.instance.thirdHelper.get(AdConstants.SDK_IMPRESSION_FLAG)).booleanValue()) {
            this.adView.invokeStatic("onSdkImpression", new androidx.collection.ArrayMap<>());
        }
    }

    /**
     * The ad was shown: sends the impression that goes out when the SDK impression flag is off
     * (the shower calls this only then).
     */
    @Override
    public final void onShown() {
        onAdImpressionFalse();
    }

    @Override
    public final void onAdReward() {
        AdFormat adFormat = this.adFormat;
        // Any other format, a request without enableOmid, or a missing view leaves the session
        // untouched.
        if ((adFormat == AdFormat.REWARD_BASED_VIDEO_AD || adFormat == AdFormat.INTERSTITIAL || adFormat == AdFormat.APP_OPEN) && this.adRequest.enableOmid && this.adView != null) {
            ServiceLocator serviceLocator = ServiceLocator.INSTANCE;
            if (serviceLocator.tracker.isEnabled(this.context)) {
                SdkVersionInfo adUnitInfo = this.adUnitInfo;
                // For example, major 1 and minor 4 give "1.4".
                String omidVersion = adUnitInfo.major + "." + adUnitInfo.minor;
                // Every settings type except 2 gets "javascript"; type 2 gets null.
                String partnerName = this.adRequest.omidSettings.getType() - 1 != 1 ? "javascript" : null;
                int impressionType;
                int sessionMode;
                // Type 1 gives impression type 2 and session mode 3. Otherwise a showable
                // impression type of 2 maps to 4, any other value maps to 1, and the mode is 1.
                if (this.adRequest.omidSettings.getType() == 1) {
                    impressionType = 2;
                    sessionMode = 3;
                } else {
                    impressionType = this.adRequest.showableImpressionType == 2 ? 4 : 1;
                    sessionMode = 1;
                }
                app.wrapper.ImageConverter session = serviceLocator.tracker.createAdSession(omidVersion, this.adView.getView(), partnerName, impressionType, sessionMode, this.adRequest.contentUrl);
                this.adSession = session;
                // createAdSession can return null. The session then stays null and later impression
                // callbacks send nothing.
                if (session != null) {
                    // The view is registered and attached before the session starts, and is
                    // notified last, so it only hears "onSdkLoaded" once the session is running.
                    serviceLocator.tracker.registerAdView(session, (View) this.adView);
                    this.adView.attachSession(this.adSession);
                    serviceLocator.tracker.startSession(this.adSession);
                    this.adView.invokeStatic("onSdkLoaded", new androidx.collection.ArrayMap<>());
                }
            }
        }
    }

    public AdSessionHandler(Context context, AdWebContract adView, RequestSpec adRequest, SdkVersionInfo adUnitInfo, AdFormat adFormat) {
        this.context = context;
        this.adView = adView;
        this.adRequest = adRequest;
        this.adUnitInfo = adUnitInfo;
        this.adFormat = adFormat;
    }

    /** Nothing to cancel: the handler starts no work of its own. */
    @Override
    public final void cancel() {
    }
}
