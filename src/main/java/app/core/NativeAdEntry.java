package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One adapter's entry in the NativeAdRegistry: its token, the cached response and fallback
 * texts, whether it is available (1 or 0), its label and priority, and whether its cached entry
 * is enabled.
 */
public final class NativeAdEntry {
    public final String token;
    public final String response;
    public final String fallback;
    public final int available;
    public final String label;
    public final int priority;
    public final boolean enabled;

    public NativeAdEntry(String token, String response, String fallback, int available, String label, int priority, boolean enabled) {
        this.token = token;
        this.response = response;
        this.fallback = fallback;
        this.available = available;
        this.label = label;
        this.priority = priority;
        this.enabled = enabled;
    }

    /** The entry as a JSON object, one key per field. */
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("token", this.token);
        json.put("response", this.response);
        json.put("fallback", this.fallback);
        json.put("available", this.available);
        json.put("label", this.label);
        json.put("priority", this.priority);
        json.put("enabled", this.enabled);
        return json;
    }
}
