/*
 * Supplier that returns the binding's size, read at get time, after checking it is non-null.
 */
package app.core;

public final class ViewFieldSupplier implements TypedSupplier {
    public ViewFieldSupplier(AdViewBinding adviewbinding) {
        holder = adviewbinding;
    }

    @Override
    public final Object get()
    {
        SizeSpec size = holder.size;
        CsiUtils.requireNonNullProvides(size);
        return size;
    }

    public final AdViewBinding holder;
}
