/*
 * Serves several callback roles, and whichever constructor built the instance fixes what its two
 * Object fields mean. They hold an event name and Map for onSuccess, a query id for apply, a
 * listener and action name for the dispatch methods, an engine future and InitGuard for
 * onFailure(), or a Context and push payload for getOpenUri. Each method casts the fields to the
 * types it needs, so calling a method on an instance built for another role throws
 * ClassCastException.
 */
package app.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import adsdk.LaunchSettings;
import util.check.NullChecks;

public class WebEventDispatcher implements FailureListener, ResultCallback2, Transformer {
    public final Object webView;
    public final Object action;   // variably: String / JSONObject / InitGuard /  Map

    public WebEventDispatcher(Object webView, String action) {
        this.webView = webView;
        this.action = action;
    }

    /**
     * Sends the stored map to the result under the stored event name, which the Map constructor
     * sets to sendMessageToNativeJs.
     */
    @Override
    public final void onSuccess(Object result) {
        ((AdWebContract) result).onEventMap((String) this.webView, (Map) this.action);
    }

    @Override
    public final void onFailure(Throwable t) {

    }

    @Override
    public final Object apply(Object r) {
        // Deletes the buffered ping rows for the query id held in action whose event_state is 0,
        // and returns null.
        String first = (String) this.action;

        int i = AdSettings.mode;
        ((SQLiteDatabase) r).delete("offline_buffered_pings", "gws_query_id = ? AND event_state = ?", new String[]{first, Integer.toString(0)});


        return null;
    }

    /**
     * Fails the JavaScript engine future first, then runs the guard's one-time init.
     */
    @Override
    public final void onFailure() {
        ((SettableResultFuture) this.webView).setException(new DataException("Unable to obtain a JavascriptEngine."));
        ((InitGuard) this.action).initOnce();
    }

    public final void dispatchError(String str) {
        try {
            JSONObject jSONObject = new JSONObject().put("message", str).put("action", (String) this.action);
            EventListener publisherWebView = (AdWebContract) this.webView;
            // A null listener drops the event, and JSON errors are logged, not thrown.
            if (publisherWebView != null) {
                publisherWebView.onEventJson("onError", jSONObject);
            }
        } catch (JSONException e) {
            AdsLog.errorWithThrowable("Error occurred while dispatching error event.", e);
        }
    }

    public final void dispatchSizeChanged(int i, int i2, int i3, int i4) {
        try {
            // The last two arguments go under width and height.
            JSONObject put = new JSONObject().put("", i).put("", i2).put("width", i3).put("height", i4);
            ((AdWebContract) this.webView).onEventJson("onSizeChanged", put);
        } catch (JSONException e) {
            AdsLog.errorWithThrowable("Error occurred while dispatching size change.", e);
        }
    }


    public final Uri getOpenUri() throws JSONException {
        // Returns null before the payload is read when URLs may not be opened or should be skipped
        // for this context.
        if (!LaunchSettings.canOpenUrls((Context) this.webView)) {
            return null;
        }
        if (LaunchSettings.shouldSkipUrl((Context) this.webView)) {
            return null;
        }
        // The custom member is itself a JSON string. When it is missing, optString gives empty
        // text, and the JSONObject constructor then throws JSONException out of this method.
        String optString = new JSONObject(((JSONObject) this.action).optString("custom")).optString("");
        // A missing or empty link yields null.
        if (NullChecks.areEqual(optString, "")) {
            return null;
        }
        NullChecks.checkNotNullValue(optString, "url");
        // trims characters up to and including the space from both ends
        int startIndex = 0;
        int endIndex = optString.length() - 1;
        boolean matched = false;
        // Example: for "  a b " start moves from 0 to 2, then end moves from 5 to 4 and the loop
        // stops, giving "a b". An all-blank string leaves start past end and parses an empty
        // string.
        while (startIndex <= endIndex) {
            char charAt = optString.charAt(!matched ? startIndex : endIndex);

            boolean isWhitespace1 = (charAt < ' ' ? -1 : charAt == ' ' ? 0 : 1) <= 0;
            if (!matched) {
                if (!isWhitespace1) {
                    matched = true;
                } else {
                    startIndex++;
                }
            } else if (isWhitespace1) {
                endIndex--;
            } else {
                break;
            }
        }
        return Uri.parse(optString.subSequence(startIndex, endIndex + 1).toString());
    }


    /**
     * Fixes the event name and keeps the map for onSuccess.
     */
    public WebEventDispatcher(Map defaults) {

        String defaultValue = "sendMessageToNativeJs";
        this.webView = defaultValue;
        this.action = defaults;
    }

    public WebEventDispatcher(InitGuard initGuard, SettableResultFuture orCreateJavascriptEngineFuture) {


        this.webView = orCreateJavascriptEngineFuture;
        this.action = initGuard;

    }

    /**
     * Both arguments are checked and stored for getOpenUri.
     */
    public WebEventDispatcher(Context context, JSONObject fcmPayload) {
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(fcmPayload, "fcmPayload");
        this.webView = context;
        this.action = fcmPayload;
    }
}
