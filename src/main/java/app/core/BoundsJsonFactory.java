package app.core;

import android.content.res.Resources;
import android.view.WindowManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON helpers of the viewability reports: view bounds in density-independent pixels, a put that
 * only logs a failure, and a comparison of two reports.
 */
public final class BoundsJsonFactory {
    /** The screen's window manager, once known; reading it loads this class. */
    public static WindowManager windowManager;

    /** Pixels per density-independent pixel of the screen. */
    public static float density = Resources.getSystem().getDisplayMetrics().density;

    /** The bounds x, y, width and height, each divided by the screen density. */
    public static JSONObject create(int x, int y, int width, int height) {
        JSONObject json = new JSONObject();
        try {
            json.put("x", x / density);
            json.put("y", y / density);
            json.put("width", width / density);
            json.put("height", height / density);
        } catch (JSONException e) {
            AdsLog.errorWithThrowable("Error with creating viewStateObject", e);
        }
        return json;
    }

    /** Puts value under key; a failure is only logged. */
    public static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            AdsLog.errorWithThrowable("JSONException during JSONObject.put for name [" + key + "]", e);
        }
    }

    /** Whether the two reports hold the same content; two nulls are equal. */
    public static boolean check(JSONObject first, JSONObject second) {
        if (first == null || second == null) {
            return first == second;
        }
        return first.toString().equals(second.toString());
    }
}
