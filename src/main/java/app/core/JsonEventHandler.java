/*
 * Turns the two kinds of JSON request result into the outcome of a `SettableResultFuture`.
 * `onContent` turns a text result into a `DataException`. `onJsonResponse` parses the object with
 * the listener's `fromJson` and sets the result. Both call `completion.initOnce()` once on each
 * exit path.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonEventHandler implements JsonResponseListener {

	public final InitGuard completion;
	public final SettableResultFuture callback;
	public final AsyncAdRequest listener;

	public JsonEventHandler(InitGuard completion, AsyncAdRequest listener, SettableResultFuture callback) {
		this.listener = listener;
		this.completion = completion;
		this.callback = callback;
	}

	@Override
	public final void onContent(String result) {
		try {
			// A null result gives a `DataException` with no message. Any other text becomes the
			// exception's message.
			if (result == null) {
				this.callback.setException(new DataException());
			} else {
				this.callback.setException(new DataException(result));
			}
		} catch (IllegalStateException e) {
		} catch (Throwable th) {
			this.completion.initOnce();
			throw th;
		}
		this.completion.initOnce();
	}

	@Override
	public final void onJsonResponse(JSONObject jsonObject) {
		try {
			try {
				// If parsing throws a `JSONException`, the future fails with that exception
				// instead of getting a result.
				this.callback.setResult(this.listener.callback.fromJson(jsonObject));
			} catch (IllegalStateException e) {
			} catch (JSONException e2) {
				this.callback.setException(e2);
			}
		} catch (Throwable th) {
			this.completion.initOnce();
			throw th;
		}
		this.completion.initOnce();
	}
}
