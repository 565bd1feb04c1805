/*
 * Supplier that returns the bundle's tertiary field, read again on each call.
 */
package app.core;

public final class ValueSupplier5 implements FactorySource {
    
    public final ServiceBundle bundle;
    
    public ValueSupplier5(ServiceBundle s) {
        this.bundle = s;
    }
    
    @Override
    public final Object get() {
        return bundle.tertiary;
    }
}
