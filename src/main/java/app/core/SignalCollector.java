/*
 * Contract for gathering view signals as JSON, either returned directly or written into a caller's
 * object.
 */
package app.core;

import android.view.View;

import org.json.JSONObject;

public interface SignalCollector {
    JSONObject collectFromView(View view);

    void collect(View view, JSONObject json, TraversalCallback traversalCallback, boolean firstOption, boolean secondOption);
}
