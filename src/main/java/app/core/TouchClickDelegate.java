package app.core;

import android.view.MotionEvent;

import org.json.JSONObject;

/**
 * Passes clicks and touches on a native ad's view on to the ad, and hands out the ad's JSON data
 * and extras.
 */
public interface TouchClickDelegate {
    /** Sends one click when the ad shows one of its tracked assets. */
    void dispatchClickIfMatched();

    void dispatchTouch(MotionEvent event);

    JSONObject getJsonData();

    JSONObject getExtras();
}
