/*
 * Sets up a viewability session for one ad view, with all work done under the object's lock.
 * createSession returns early unless OMID is enabled in the config, a view exists and the tracker
 * is enabled for the context. It then builds the session from the SDK version, the OMID settings
 * type and the content URL, registers the view, gives the session to the view, starts it and sends
 * "onSdkLoaded". onVisible and cancel try creation only while sessionCreated is false. cancel also
 * sends "onSdkImpression" once a session exists.
 */
package app.core;

import android.content.Context;
import android.view.View;

import javax.annotation.concurrent.GuardedBy;

import app.core2.ServiceLocator;

public final class AdSdkLoader implements VisibleCallback, Interruptible {
    public final Context context;
    public final ClickListenerHolder adView;
    public final RequestSpec adConfig;
    public final SdkVersionInfo adRequest;
    @GuardedBy(value="this")
    public app.wrapper.ImageConverter adSession;
    @GuardedBy(value="this")
    public boolean sessionCreated;

    public AdSdkLoader(Context context, ClickListenerHolder structure, RequestSpec structure2, SdkVersionInfo structure3) {
        this.context = context;
        this.adView = structure;
        this.adConfig = structure2;
        this.adRequest = structure3;
    }

    public final synchronized void createSession() {
        if (!this.adConfig.enableOmid) {
            return;
        }
        if (this.adView == null) {
            return;
        }
        ServiceLocator serviceLocator = ServiceLocator.INSTANCE;
        if (!serviceLocator.tracker.isEnabled(this.context)) {
            return;
        }
        SdkVersionInfo versionInfo = this.adRequest;
        // Joins the SDK major and minor numbers, e.g. 21 and 4 give "21.4".
        String viewabilityPartnerVersion = versionInfo.major + "." + versionInfo.minor;
        // getType() - 1 != 1 is true for any type other than 2, so only type 2 passes null; type
        // 1, for example, passes "javascript".
        String videoEventsListener = this.adConfig.omidSettings.getType() - 1 != 1 ? "javascript" : null;
        int impressionOwner;
        int videoInteractionType;
        // Type 1 uses owner 2 and interaction 3; any other type uses interaction 1, with owner 3
        // when impressionType is 1 and owner 1 otherwise.
        if (this.adConfig.omidSettings.getType() == 1) {
            impressionOwner = 2;
            videoInteractionType = 3;
        } else {
            impressionOwner = this.adConfig.impressionType == 1 ? 3 : 1;
            videoInteractionType = 1;
        }
        app.wrapper.ImageConverter omSession = serviceLocator.tracker.createAdSession(viewabilityPartnerVersion, this.adView.getAdView(), videoEventsListener, impressionOwner, videoInteractionType, this.adConfig.contentUrl);
        this.adSession = omSession;
        ClickListenerHolder adViewContext = this.adView;
        // A null session leaves sessionCreated false, so the next onVisible or cancel call tries
        // again.
        if (omSession != null) {
            serviceLocator.tracker.registerAdView(omSession, (View) adViewContext);
            this.adView.setParcelable(this.adSession);
            serviceLocator.tracker.startSession(this.adSession);
            this.sessionCreated = true;
            this.adView.onEventMap("onSdkLoaded", new androidx.collection.ArrayMap<>());
        }
    }

    @Override
    public final synchronized void onVisible() {
        if (this.sessionCreated) {
            return;
        }
        this.createSession();
    }

    @Override
    public final synchronized void cancel() {
        if (!this.sessionCreated) {
            this.createSession();
        }
        // If creation failed just above, no session exists and the impression event is not sent.
        if (!this.adConfig.enableOmid || this.adSession == null) return;
        if (this.adView == null) return;
        this.adView.onEventMap("onSdkImpression", new androidx.collection.ArrayMap<>());
    }
}
