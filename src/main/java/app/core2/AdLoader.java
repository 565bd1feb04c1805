package app.core2;

import app.core.ClickTrackingListener;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The in-process click signals: it counts the touches it is shown, keeps the last one and the
 * clickable view, and encodes them with its version as URL-safe Base64 JSON.
 */
public final class AdLoader implements ClickTrackingListener {
    /** Version of the signals format. */
    public static final int VERSION = 1;

    public final Context context;
    public final String versionString;
    public final boolean preRelease;
    public int touchCount;
    public float lastX = -1;
    public float lastY = -1;
    public View clickableView;

    public AdLoader(Context context, String versionString, boolean preRelease) {
        this.context = context;
        this.versionString = versionString;
        this.preRelease = preRelease;
    }

    /** The recorded state, and the query when one is given, as encoded signals. */
    public final synchronized String encode(String kind, String query) {
        JSONObject json = new JSONObject();
        try {
            json.put("k", kind);
            json.put("v", VERSION);
            json.put("sv", versionString);
            json.put("tc", touchCount);
            json.put("x", (double) lastX);
            json.put("y", (double) lastY);
            if (query != null) {
                json.put("q", query);
            }
        } catch (JSONException e) {
            return "";
        }
        return Base64.encodeToString(json.toString().getBytes(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    @Override
    public final String getSignals(Context context) {
        return encode("s", null);
    }

    @Override
    public final String getViewSignals(Context context, View view, Activity activity) {
        return encode("v", null);
    }

    @Override
    public final String getClickSignals(Context context, String query, View hostView, Activity activity) {
        return encode("c", query);
    }

    @Override
    public final synchronized void recordTouch(MotionEvent motionEvent) {
        touchCount++;
        lastX = motionEvent.getX();
        lastY = motionEvent.getY();
    }

    @Override
    public final String recordImpression(Context context, String query, View hostView) {
        return encode("i", query);
    }

    @Override
    public final synchronized void setClickableView(View clickableView) {
        this.clickableView = clickableView;
    }

    /** Old event report; nothing is kept from it. */
    @Override
    public final void reportDeprecated(int deprecatedCode1, int deprecatedCode2, int deprecatedCode3) {
    }
}
