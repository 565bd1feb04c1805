/*
 * Starts a native video render in an ad web view and returns a `LoadFuture` for it. `call` sizes
 * the view: it uses code 5 when the loader config has a video source and 4 otherwise. It then
 * installs a `SampleWriter` that holds the loader, view and future, and only after that sends the
 * JSON under the render event name.
 */
package app.core;

import org.json.JSONObject;

public final class NativeAdRenderer implements AsyncCallable {
	public final NativeAssetLoader template;
	public final JSONObject json;

	public NativeAdRenderer(NativeAssetLoader loader, JSONObject json) {
		this.template = loader;
		this.json = json;
	}

	@Override
	public final AdRef call(Object obj) {
		NativeAssetLoader loader = this.template;
		JSONObject json = this.json;
		AdWebContract webView = (AdWebContract) obj;
		// Calling `getClass` throws a `NullPointerException` if the loader is null, before any
		// view state changes.
		loader.getClass();
		LoadFuture future = new LoadFuture(webView);
		if (loader.config.videoSource != null) {
			webView.setViewSize(new ResultCode(5, 0, 0));
		} else {
			webView.setViewSize(new ResultCode(4, 0, 0));
		}
		webView.getSignals().sampleWriter = new SampleWriter(loader, webView, future);
		webView.dispatchJsonMessage("google.afma.nativeAds.renderVideo", json);
		// The future is returned before the render finishes.
		return future;
	}
}
