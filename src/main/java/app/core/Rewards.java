package app.core;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The reward an ad response grants: its type name and amount, from the first entry of the
 * response's "rewards" array.
 */
public final class Rewards {
    public final String type;
    public final int amount;

    public Rewards(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    /** The first reward of the array; null when the array is null, empty or its entry is not an object. */
    public static Rewards parse(JSONArray rewards) {
        if (rewards == null || rewards.length() == 0) {
            return null;
        }
        JSONObject first = rewards.optJSONObject(0);
        if (first == null) {
            return null;
        }
        return new Rewards(first.optString("rb_type"), first.optInt("rb_amount"));
    }
}
