package app.core;

import java.util.Set;

public final class SetSupplier2 implements TypedSupplier {
    public final ValueProvider2 setSource;

    public SetSupplier2(SetFactory setSource) {
        this.setSource = setSource;
    }

    @Override // app.core.TypedSupplier
    public final Object get() {
        // The constructor accepts only a SetFactory, so this cast holds. Each call wraps the
        // current set in a new SetHolder.
        Set set = ((SetFactory) this.setSource).get();
        return new SetHolder(set);
    }
}
