/*
 * Bridges a JSON response listener into a settable future. A JSON object becomes the future's
 * result, and raw content becomes a DataException that carries the content, or no message when it
 * is null.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonCallbackAdapter implements JsonResponseListener {
    public final SettableResultFuture delegate;

    public JsonCallbackAdapter(SettableResultFuture delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onJsonResponse(JSONObject result) {
        try {
            // lets the JSONException handler below compile
            if (false) {
                throw (JSONException) null;
            }
            // Any IllegalStateException thrown while setting the future is swallowed, both here
            // and in onContent.
            this.delegate.setResult(result);
        } catch (IllegalStateException e) {
        } catch (JSONException e2) {
            this.delegate.setException(e2);
        }
    }

    @Override
    public final void onContent(String result) {
        try {
            if (result == null) {
                this.delegate.setException(new DataException());
            } else {
                this.delegate.setException(new DataException(result));
            }
        } catch (IllegalStateException e) {
        }
    }
}
