/*
 * On each get, wraps the set from a SetFactory in a new ReadyListenerSet for kind 0, or in a
 * TagSet for any other kind.
 */
package app.core;

import java.util.Set;

public final class SetBackedSetFactory implements TypedSupplier {
    public final int kind;
    public final ValueProvider2 source;

    public SetBackedSetFactory(SetFactory setSource, int i) {
        this.kind = i;
        // Declared as ValueProvider2 but always a SetFactory, so both casts in get succeed.
        this.source = setSource;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Set set = ((SetFactory) this.source).get();
                return new ReadyListenerSet(set);
            default:
                Set set2 = ((SetFactory) this.source).get();
                return new TagSet(set2);
        }
    }
}
