/*
 * Builds the view tree report used for ad viewability measurement and schedules its flushes on the
 * main thread. addViewHierarchy decides for each view whether it is included, appends the view's
 * JSON to the parent's "childViews" array, and tags it with an ad session id or with friendly
 * obstruction details from the shared AdViewCache. Session ids and obstruction entries are removed
 * from the cache when first used. Views without a session id go back to the builder's collect,
 * with this tracker as the callback.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ads.common.ParamHolder;

public final class ViewabilityTracker implements TraversalCallback {
    public static final ViewabilityTracker INSTANCE = new ViewabilityTracker();
    /**
     * A static handler bound to the main looper.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static Handler pendingHandler = null;
    public static final FlushRunnable pendingRunnable = new FlushRunnable();
    public static final HandlerPoster pendingTimeoutRunnable = new HandlerPoster();
    public long startTime;
    public final ArrayList pendingViews = new ArrayList();
    public final ArrayList trackedViews = new ArrayList();
    public final AdViewCache sessionState = new AdViewCache();
    public final ParamHolder viewabilityCache = new ParamHolder();
    public final Rule1 rateLimiter = new Rule1(new rules.RuleMode(1));

    public static void scheduleFlush() {
        // A non-null pendingHandler means a flush is already scheduled, so repeat calls add
        // nothing.
        if (pendingHandler == null) {
            Handler handler = new Handler(Looper.getMainLooper());
            pendingHandler = handler;
            // pendingRunnable runs on the next turn of the main loop, and pendingTimeoutRunnable
            // runs 200 ms later.
            handler.post(pendingRunnable);
            pendingHandler.postDelayed(pendingTimeoutRunnable, 200L);
        }
    }

    public final void addViewHierarchy(View view, SignalCollector impressionWebViewBuilder, JSONObject jsonObject, boolean z) {
        int isFriendlyObstruction;
        // A view that has a TagNode root is skipped entirely.
        if (TagNode.getRoot(view) != null) {
            return;
        }
        AdViewCache sessionState = this.sessionState;
        int viewType;
        // The type is 1 for a visible view, 2 for any other view while the cache has changes, and
        // 3 otherwise; views of type 3 are left out.
        if (sessionState.visibleViews.contains(view)) {
            viewType = 1;
        } else if (sessionState.hasChanges) {
            viewType = 2;
        } else {
            viewType = 3;
        }
        if (viewType == 3) {
            return;
        }
        JSONObject jsonObject2 = impressionWebViewBuilder.collectFromView(view);
        // unused; reading it initializes BoundsJsonFactory
        WindowManager windowManager = BoundsJsonFactory.windowManager;
        try {
            JSONArray childViews = jsonObject.optJSONArray("childViews");
            // The parent gets its "childViews" array the first time it is needed. If JSON fails
            // here, the error is printed and the child is not linked.
            if (childViews == null) {
                childViews = new JSONArray();
                jsonObject.put("childViews", childViews);
            }
            childViews.put(jsonObject2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String str;
        // When the map is empty, the lookup is skipped. A found id is removed, so the view is
        // tagged with it only once.
        if (sessionState.adSessionIds.size() == 0) {
            str = null;
        } else {
            str = (String) sessionState.adSessionIds.get(view);
            if (str != null) {
                sessionState.adSessionIds.remove(view);
            }
        }
        // A session view is tagged and marks the cache as changed, but it is not passed to
        // collect.
        if (str != null) {
            try {
                jsonObject2.put("adSessionId", str);
            } catch (JSONException e2) {
                Checks.logError("Error with setting ad session id", e2);
            }
            boolean hasWindowFocus = false;
            // If the view is tracked, its focus state is set to TRUE and it reports false; an
            // untracked view reports true.
            if (sessionState.focusStates.containsKey(view)) {
                sessionState.focusStates.put(view, Boolean.TRUE);
            } else {
                hasWindowFocus = true;
            }
            try {
                jsonObject2.put("hasWindowFocus", Boolean.valueOf(hasWindowFocus));
            } catch (JSONException e3) {
                Checks.logError("Error with setting not visible reason", e3);
            }
            sessionState.hasChanges = true;
        } else {
            // Obstruction entries are likewise removed when first used.
            ObstructionEntry overlayMapEntry = (ObstructionEntry) sessionState.obstructions.get(view);
            if (overlayMapEntry != null) {
                sessionState.obstructions.remove(view);
            }
            if (overlayMapEntry != null) {
                OverlayInfo purpose = overlayMapEntry.overlayInfo;
                JSONArray reasonArray = new JSONArray();
                ArrayList reasons = overlayMapEntry.reasons;
                int size = reasons.size();
                for (int i = 0; i < size; i++) {
                    reasonArray.put((String) reasons.get(i));
                }
                // If any put fails, the remaining obstruction fields are skipped, while the fields
                // already written stay.
                try {
                    jsonObject2.put("isFriendlyObstructionFor", reasonArray);
                    jsonObject2.put("friendlyObstructionClass", purpose.viewClassName);
                    jsonObject2.put("friendlyObstructionPurpose", purpose.state);
                    jsonObject2.put("friendlyObstructionReason", purpose.description);
                } catch (JSONException e) {
                    Checks.logError("Error with setting friendly obstruction", e);
                }
                isFriendlyObstruction = 1;
            } else {
                isFriendlyObstruction = 0;
            }
            // The visible flag is viewType == 1. The last argument is true when the caller passed
            // true or when the view is a friendly obstruction.
            impressionWebViewBuilder.collect(view, jsonObject2, this, viewType == 1, z || (isFriendlyObstruction != 0));
        }
    }
}
