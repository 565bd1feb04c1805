/*
 * Supplies a new object on each get, chosen by typeId: 0 gives a ResourceCache, any other value a
 * NoOpLifecycleCallbacks.
 */
package app.core;

public final class ObjectFactory implements TypedSupplier {
    public final int typeId;

    public ObjectFactory(int i) {
        this.typeId = i;
    }

    @Override // app.core.TypedSupplier
    public final Object get() {
        switch (this.typeId) {
            case 0:
                return new ResourceCache();
            default:
                return new NoOpLifecycleCallbacks();
        }
    }
}
