/*
 * Supplies one fixed value from get. of throws NullPointerException for null, while ofNullable
 * returns the shared EMPTY, whose get yields null; the public constructor accepts null too.
 */
package app.core;

public final class ValueSupplier implements TypedSupplier, AssetHolderSource {
    public static final ValueSupplier EMPTY = new ValueSupplier(null);
    public final Object value;

    public ValueSupplier(Object obj) {
        this.value = obj;
    }

    public static ValueSupplier of(Object obj) {
        if (obj != null) {
            return new ValueSupplier(obj);
        }
        throw new NullPointerException("instance cannot be null");
    }

    public static ValueSupplier ofNullable(Object obj) {
        if (obj == null) {
            return EMPTY;
        }
        return new ValueSupplier(obj);
    }

    @Override
    public final Object get() {
        return this.value;
    }
}
