/*
 * Captures one ad response as a fixed set of fields: ids, the adapter class name, the impression
 * list, a timestamp in seconds, extras and a source name. The values come from the RequestSpec,
 * RequestTracker2 and MediaDescription passed to the constructor. The overridden getters hand back
 * those fields as stored, except getVideoController, which reads the tracker's current task on
 * each call. Two flags from Components.instance decide whether the extras and the source name are
 * taken from the media description or left empty.
 */
package app.core;

import ads.client.Components;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.List;

import org.json.JSONException;

import app.core2.ServiceLocator;

public final class AdInfo2 extends ads.client.ResponseInfoStub {
    public final String sourceId;
    public final String requestId;
    public final String adapterVersion;
    public final String adapterClassName;
    public final List impressionUrls;
    public final RequestTracker2 responseInfo;
    public final long timestamp;
    public final Bundle extras;
    public final String adSource;

    public AdInfo2(RequestSpec adResponse, String adapterName, RequestTracker2 tracker, MediaDescription mediaDescription, String requestId) {
        String customClassName = null;
        this.sourceId = adResponse == null ? null : adResponse.backendQueryId;
        this.requestId = requestId;
        this.adapterVersion = mediaDescription == null ? null : mediaDescription.version;
        // For either of the two custom event adapter names, the "class_name" string in the
        // response JSON replaces adapterName; a JSONException leaves customClassName null, so
        // adapterName is kept.
        if ("com.google.android.gms.ads.mediation.customevent.CustomEventAdapter".equals(adapterName)
                || "com.google.ads.mediation.customevent.CustomEventAdapter".equals(adapterName)) {
            try {
                customClassName = adResponse.data.getString("class_name");
            } catch (JSONException jSONException) {}
        }
        this.adapterClassName = customClassName != null ? customClassName : adapterName;
        // The field refers to the tracker's own pendingIds list, so later changes to that list
        // show through getImages; the tracker must be non-null here.
        this.impressionUrls = tracker.pendingIds;
        this.responseInfo = tracker;
        ServiceLocator.INSTANCE.displayInfo.getClass();
        // Integer division truncates to whole seconds, e.g. 12,345 ms gives 12.
        this.timestamp = System.currentTimeMillis() / 1000L;
        Components settings = Components.instance;
        // Extras come from the media description only when the flag is on and a description
        // exists; otherwise a new empty Bundle is used, so getExtras never returns null.
        if ((Boolean) settings.thirdHelper.get(AdConstants.EXTRAS_FLAG) && mediaDescription != null) {
            this.extras = mediaDescription.bundle;
        } else {
            this.extras = new Bundle();
        }
        // Falls back to "" rather than null when the flag is off, there is no description, or its
        // source name is null or empty.
        this.adSource = ((Boolean) settings.thirdHelper.get(AdConstants.SOURCE_FLAG)).booleanValue() && mediaDescription != null
                && !TextUtils.isEmpty(mediaDescription.sourceName) ? mediaDescription.sourceName : "";
    }

    @Override
    public final String getPrice() {
        return this.sourceId;
    }

    @Override
    public final Bundle getExtras() {
        return this.extras;
    }

    @Override
    public final String getStore() {
        return this.adapterClassName;
    }

    @Override
    public final List getImages() {
        return this.impressionUrls;
    }

    @Override
    public final ads.client.ContentInfo getVideoController() {
        RequestTracker2 tracker = this.responseInfo;
        // Reads currentTask at call time rather than keeping a copy, so the result follows the
        // tracker's later state.
        if (tracker == null) return null;
        ads.client.ContentInfo mediation = tracker.currentTask;
        return mediation;
    }

    @Override
    public final String getHeadline() {
        return this.requestId;
    }
}
