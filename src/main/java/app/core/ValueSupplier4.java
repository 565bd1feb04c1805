/*
 * Returns the bundle's `primary` value, read fresh on each `get` and not at construction.
 */
package app.core;

public final class ValueSupplier4 implements FactorySource {
	public final ServiceBundle source;

	public ValueSupplier4(ServiceBundle viewEventCoordinatorModule) {
		this.source = viewEventCoordinatorModule;
	}

	@Override
	public final Object get() {
		return this.source.primary;
	}
}
