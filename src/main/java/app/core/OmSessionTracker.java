package app.core;

import android.content.Context;
import android.view.View;

/**
 * Open-measurement sessions for ad views (the field ServiceLocator.tracker). The measurement
 * library these sessions run on does not ship with the app, so it is never active: isEnabled
 * answers false, no session is created, and the calls on a session do nothing.
 */
public final class OmSessionTracker {
    /**
     * Whether sessions can be created for this context: only once the measurement library is
     * active, which it never is here.
     */
    public final boolean isEnabled(Context context) {
        return false;
    }

    /**
     * Builds a session for the given view; null when the measurement library is not active.
     */
    public final app.wrapper.ImageConverter createAdSession(String version, View view, String javascriptOwner, int impressionOwner, int creativeType, String contentUrl) {
        return null;
    }

    /**
     * Registers the view the session measures. A null session is ignored.
     */
    public final void registerAdView(app.wrapper.ImageConverter session, View view) {
    }

    /**
     * Starts the session. A null session is ignored.
     */
    public final void startSession(app.wrapper.ImageConverter session) {
    }
}
