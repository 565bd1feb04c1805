/*
 * Present case of an Optional-style value: it holds a value, reports isPresent true, and maps
 * through resolve into a new present instance.
 */
package app.core;

import javax.annotation.CheckForNull;

public final class PresentOptional extends AbstractLink {

    public final Object value;

    public PresentOptional(Object value) {
        this.value = value;
    }

    @Override
    public final Object getValueInternal() {
        return value;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final Object get() {
        return this.value;
    }

    @Override
    public final AbstractLink resolve(Transformer2 function) {
        Object mapped = function.apply(this.value);
        // A null result from the function is rejected rather than wrapped.
        app.client.Preconditions.checkNotNullWithMessage(mapped, "the Function passed to Optional.transform() must not return null.");
        return new PresentOptional(mapped);
    }

    @Override
    public final boolean equals(@CheckForNull Object obj) {
        if (obj instanceof PresentOptional) {
            PresentOptional other = (PresentOptional) obj;
            // Instances are equal when their held values are equal; value must be non-null, since
            // equals and hashCode dereference it.
            return this.value.equals(other.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the value's hash offset by a fixed constant, so it agrees with equals.
        return 1502476572 + this.value.hashCode();
    }

    @Override
    public final String toString() {
        return util.StringBuilders.create("Optional.of(").append(this.value).append(")").toString();
    }
}
