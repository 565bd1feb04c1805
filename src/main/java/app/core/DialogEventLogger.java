package app.core;

import android.app.Activity;

import java.util.Map;

/**
 * Logs a click on one of the ad's dialogs as an offline ping: the event's parameters (the query
 * id, the action, the time and the caller's own) make the ping URL, which the store records.
 */
public final class DialogEventLogger {
    private DialogEventLogger() {
    }

    public static void logEvent(Activity activity, AdCache cache, Tracker tracker, AdSettings store,
            String queryId, String action, Map<String, String> parameters) {
        EventParams params = new EventParams();
        long now = System.currentTimeMillis();
        params.put("gqi", queryId);
        params.put("action", action);
        params.put("event_timestamp", String.valueOf(now));
        for (Map.Entry<String, String> entry : parameters.entrySet()) {
            params.put(entry.getKey(), entry.getValue());
        }
        String url = tracker.buildUrl(params);
        store.record(new SessionEvent(now, queryId, url, 2));
    }
}
