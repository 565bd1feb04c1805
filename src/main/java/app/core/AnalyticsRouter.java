package app.core;

import android.content.Context;

/**
 * Stand-in for the app's analytics (an outside service that is not part of this build): analytics
 * is never available, so there is no app instance id and logged events go nowhere.
 */
public final class AnalyticsRouter {

    /** Whether the app's analytics can be reached from this context. */
    public final boolean isAnalyticsAvailable(Context context) {
        return false;
    }

    /** The app instance id of the analytics, or null when there is none. */
    public final String getAppInstanceId(Context context) {
        return null;
    }

    /** Logs the event name with the app instance id and parameters; dropped without analytics. */
    public final void logEvent(Context context, String name, String appInstanceId, Object params) {
    }
}
