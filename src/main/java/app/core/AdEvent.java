package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One event sent to the publisher's web view: its category (the ad kind, or "creation"), the id
 * of the object it concerns, the event name and, for failures, the error code.
 */
public final class AdEvent {
    public final String category;
    public Long timestamp;
    public String eventName;
    public Integer errorCode;

    public AdEvent(String category) {
        this.category = category;
    }

    /** The event as a JSON string; fields that were never set are left out. */
    public static String serialize(AdEvent event) {
        JSONObject json = new JSONObject();
        try {
            json.put("objectId", event.timestamp);
            json.put("eventCategory", event.category);
            json.putOpt("event", event.eventName);
            json.putOpt("errorCode", event.errorCode);
        } catch (JSONException e) {
            AdsLog.warn("Could not convert parameters to JSON.");
        }
        return json.toString();
    }

    /** The message form of the event, the same JSON string serialize gives. */
    public static String toMessage(AdEvent event) {
        return serialize(event);
    }
}
