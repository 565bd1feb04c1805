/*
 * Returns a value chosen by kind. Kind 0 gives the system clock, and kind 1 gives a ConfigModel
 * built from source's provided value. Kind 2 gives the view of the holder in source, and any other
 * kind returns source's gotoSet.
 */
package app.core;


public final class SourceProvider implements TypedSupplier {

    public final int kind;
    public final Object source;

    @Override
    public final Object get() {
        switch (this.kind) {

            case 0: return Clocks.SYSTEM;
            case 1: return new ConfigModel((ConfigSource) ((ValueProvider2) this.source).get());
            case 2: return ((AdViewHolder)this.source).view;
            default: return ((SignalConfig)this.source).gotoSet;

        }
    }

    public SourceProvider(final int kind, final Object source) {
        this.kind = kind;
        this.source = source;
    }
}
