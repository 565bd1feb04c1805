package app.core;

/**
 * The reference is fixed at construction, and null is accepted.
 */
public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object object) {
        this.value = object;
    }
}
