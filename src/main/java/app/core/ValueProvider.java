/*
 * Returns a value chosen by kind. Kind 0 builds a new HashUtil2, and kind 1 gives an empty set.
 * Every other kind returns null, and get never reads source.
 */
package app.core;

import java.util.Collections;
import java.util.Set;

public final class ValueProvider implements TypedSupplier {
    public final int kind;
    public final Object source;

    @Override
    public final Object get() {
        switch (this.kind) {

            case 0: return new HashUtil2();
            case 1: {
                // Collections.emptySet returns a shared, immutable set, so callers cannot add to
                // the value returned.
                Set set = Collections.emptySet();
                Preconditions.requireNonNullProvides(set);
                return set;
            }
            default: return null;

        }
    }

    public ValueProvider(final int kind, final Object source) {
        this.kind = kind;
        this.source = source;
    }
}
