/*
 * Wraps the `AdConfig2` from its provider in a new `AfmaEventDispatcher` on each `get`.
 */
package app.core;

public final class WrapperSupplier implements FactorySource {
	public final Provider2 provider;

	public WrapperSupplier(InstanceProvider provider) {
		this.provider = provider;
	}

	@Override
	public final Object get() {
		AdConfig2 source = (AdConfig2) this.provider.get();
		return new AfmaEventDispatcher(source);
	}
}
