/*
 * Invoker that loads an interstitial ad through an adapter and builds a renderer for the result.
 * invoke unpacks the adapter, the ad request, the response data and the callback from its
 * arguments, then calls the adapter's loadInterstitial and wraps any Throwable in
 * WrappedException2. invokeForResult builds the renderer and watches it with an AdapterListener on
 * the executor. It then hands the interstitial adapter to the request's result sink and returns
 * the renderer's metadata.
 */
package app.core;

import android.content.Context;

import ads.client.AdRequest;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ApiRequestHandler implements Invoker {

	public final Context context;
	public final SdkVersionInfo sessionFactory;

	public final Settings2 bridge;
	public final Executor executor;

	public ApiRequestHandler(Context context, SdkVersionInfo sessionFactory, Settings2 adapterFactory, AdFormat2 executor) {
		this.context = context;
		this.sessionFactory = sessionFactory;
		this.bridge = adapterFactory;
		this.executor = executor;
	}

	@Override
	public void invoke(KeyState adContext, RequestSpec adResponse, ResultTriple request) throws WrappedException2 {
		// This local adapter shadows the bridge field, which only invokeForResult uses.
		AdapterWrapper bridge = (AdapterWrapper) request.value;
		AdRequest requestKeys = ((ConnectionInfo) adContext.key.value).adResponse;
		String data = adResponse.data.toString();
		String adData = AppModule.Serializer.serialize(adResponse.adData);
		IInterstitialCallback callback = (IInterstitialCallback) request.source;
		// Throws NullPointerException before any load is attempted when the request carries no
		// adapter.
		Objects.requireNonNull(bridge);
		try {
			bridge.adapter.loadInterstitial(new app.wrapper.ImageConverter<>(context), requestKeys, data, adData, callback);
		} catch (Throwable e) {
			throw new WrappedException2(e);
		}
	}

	@Override
	public Object invokeForResult(KeyState adContext, RequestSpec adResponse, ResultTriple request) throws WrappedException2, AdRuntimeException {
		ComponentGraph adapterResult = bridge.createRenderer(new AdEventListener3(adContext, adResponse, request.key), new SubscriptionFactory(new IndexedTask(3, this, request), null));

		adapterResult.getBreakValue().addListener(new AdapterListener((AdapterWrapper) request.value), executor);

		((ResponseSink) request.source).setResult(adapterResult.createInterstitialAdapter());

		return adapterResult.getMeta();
	}

}
