/*
 * Builds a fresh RtbRewardedAdLoader on every get call from the Context and Cache read from two
 * injected providers.
 */
package app.core;

import android.content.Context;

public final class RendererFactory2 implements TypedSupplier {
	public final ValueProvider2 contextSupplier;
	public final ValueProvider2 configSupplier;

	public RendererFactory2(ValueProvider2 contextSupplier, ValueSupplier configSupplier) {
		this.contextSupplier = contextSupplier;
		this.configSupplier = configSupplier;
	}

	@Override
	public Object get() {
		// Both casts throw ClassCastException if a provider yields another type.
		Context context = (Context)contextSupplier.get();
		Cache configuration = (Cache)configSupplier.get();
		RtbRewardedAdLoader instance = new RtbRewardedAdLoader(context, configuration);
		return instance;
	}
}
