/*
 * On each get, returns the holder's forSet field as it stands at that moment.
 */
package app.core;

public final class SupplierAdapter implements TypedSupplier {
    public final SignalConfig holder;
    public SupplierAdapter(SignalConfig holder) { this.holder = holder; }
    @Override public Object get() { return holder.forSet; }
}
