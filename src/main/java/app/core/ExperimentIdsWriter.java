/*
 * Callback that writes the experiment id list, joined with commas, into the JSONObject it
 * receives; e.g. ids "a" and "b" give "a,b". A JSONException is logged as a warning and not
 * rethrown.
 */
package app.core;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.HandlerTasks;

public final class ExperimentIdsWriter implements ResultCallback {
    public final List experimentIds;

    public ExperimentIdsWriter(List list) {
        this.experimentIds = list;
    }

    @Override // app.core.ResultCallback
    public final void accept(Object obj) {
        // The argument must be a JSONObject; any other type throws ClassCastException.
        JSONObject object = (JSONObject) obj;
        try {
            object.put("", TextUtils.join(",", this.experimentIds));
        } catch (JSONException e) {
            AdsLog.warn("Failed putting experiment ids.");
        }
    }
}
