/*
 * Builds a new `ListenerMapDispatcher` on each `get`. It pairs the `WebViewOptions` from the first
 * provider with the map from the second. The constructor only accepts an `UnmodifiableMapProvider`
 * as the second provider, which is what makes the cast in `get` hold.
 */
package app.core;

import java.util.Map;

public final class PairSupplier implements FactorySource {
	public final ValueProvider2 firstProvider;
	public final ValueProvider2 secondProvider;

	public PairSupplier(ValueProvider2 provider, UnmodifiableMapProvider provider2) {
		this.firstProvider = provider;
		this.secondProvider = provider2;
	}

	@Override
	public final Object get() {
		WebViewOptions webViewOptions = (WebViewOptions) this.firstProvider.get();
		Map map = ((UnmodifiableMapProvider) this.secondProvider).get();
		return new ListenerMapDispatcher(webViewOptions, map);
	}
}
