/*
 * Supplies the immutable empty set after passing it through the non-null check.
 */
package app.core;

import java.util.Collections;
import java.util.Set;

public final class EmptySetProvider2 implements TypedSupplier {
    @Override
    public final Object get() {
        Set emptySet = Collections.emptySet();
        CsiUtils.requireNonNullProvides(emptySet);
        return emptySet;
    }
}
