/*
 * Supplier that reads a fresh Set from its SetFactory on each get and wraps it in a new
 * SetWrapper.
 */
package app.core;

import java.util.Set;

public final class SetProvider3
implements TypedSupplier {
    public final ValueProvider2 setProvider;

    public SetProvider3(SetFactory futureSupplier) {
        this.setProvider = futureSupplier;
    }

    @Override
    public final Object get() {
        Set set = ((SetFactory)this.setProvider).get();
        return new SetWrapper(set);
    }
}
