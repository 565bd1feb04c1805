package app.core;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.wrapper.ImageHandle;

import java.util.Map;

import org.json.JSONObject;

/**
 * The app's native ad view as the ad sees it: its views by asset id, the container the media
 * view goes in, the image scale type the app chose, and the clicks and touches on it.
 */
public interface ContentHost {
    /** The app's view for the asset id, or null. */
    View findView(String assetId);

    /** The native ad view itself. */
    View getView();

    /** The parent the ad view sits in, or null. */
    ViewGroup getParentGroup();

    /** The asset id of the view the media view is put in. */
    String getContainerId();

    /** Puts the view in the app's view of the asset id. */
    void attachView(String assetId, View view);

    /** The scale type the app set for the ad's main image (a wrapped ImageView.ScaleType), or null. */
    ImageHandle getScaleType();

    /** The app's asset views by asset id; null when there are none. */
    Map getAssetViewMap();

    /** Reports a click on the view. */
    void onClick(View view);

    /** Reports a touch on the view. */
    void onTouch(View view, MotionEvent event);

    /** The state of the asset views, as JSON. */
    JSONObject getJsonData();

    /** Extra click data, as JSON. */
    JSONObject getExtras();
}
