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
	public final Future2 call(Object obj) {
		NativeAssetLoader loader = this.template;
		JSONObject json = this.json;
		AdWebContract webView = (AdWebContract) obj;
		loader.getClass();
		LoadFuture future = new LoadFuture(webView);
		if (loader.config.videoSource != null) {
			webView.setSize(new ViewSize(5, 0, 0));
		} else {
			webView.setSize(new ViewSize(4, 0, 0));
		}
		webView.adSignals().sampleWriter = new SampleWriter(loader, webView, future);
		webView.postMessage("google.afma.nativeAds.renderVideo", json);
		return future;
	}
}
