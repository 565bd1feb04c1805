/*
 * Each get calls the SetFactory and wraps the set it returns in a new EventDispatcher.
 */
package app.core;

import java.util.Set;

public final class SetSupplier3 implements TypedSupplier {
    public final ValueProvider2 source;

    public SetSupplier3(SetFactory source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        Set values = ((SetFactory) source).get();
        return new EventDispatcher(values);
    }
}
