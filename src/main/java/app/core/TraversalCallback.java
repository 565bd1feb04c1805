package app.core;

import android.view.View;

import org.json.JSONObject;

/** Visited with each view of the tree walk; adds the view's signals under its parent's JSON. */
public interface TraversalCallback {
    void addViewHierarchy(View view, SignalCollector collector, JSONObject parentJson, boolean blocked);
}
