/*
 * Returns a new IntTriple of 19, 20 and 1008 on each get call.
 */
package app.core;

public final class ObjectProvider2 implements TypedSupplier {
    @Override // app.core.TypedSupplier
    public final Object get() {
        return new IntTriple(19, 20, 1008);
    }
}
