/*
 * A TypedSupplier that returns a new SuppliedInstance on every get call.
 */
package app.core;

public final class ObjectFactory2 implements TypedSupplier {
    @Override 
    public final Object get() {
        return new SuppliedInstance();
    }
}
