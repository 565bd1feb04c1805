/*
 * Returns one of four values depending on kind, with source holding a provider or a config
 * depending on that kind.
 */
package app.core;


public final class ProviderSupplier3 implements TypedSupplier {
    public final int kind;
    public final Object source;

    public ProviderSupplier3(int i, Object source) {
        this.kind = i;
        this.source = source;
    }

    @Override
    public Object get() {
        // Kind 0 wraps the preference manager in ContentUrlOptOutApplier, 1 delegates to a
        // ProviderHolder, and 2 wraps the clock in ClockHolder. Any other kind casts source to
        // SignalConfig and returns its classSet. A source of the wrong type throws
        // ClassCastException.
        switch (kind) {
            case 0:
                Object source = this.source;
                return new ContentUrlOptOutApplier((app.ads.AdSharedPreferenceManager) ((ValueProvider2) source).get());
            case 1:
                Object source2 = this.source;
                return ((ProviderHolder) (ValueProvider2) source2).get();
            case 2:
                Object source3 = this.source;

                Clock source4 = (Clock) ((ValueProvider2) source3).get();

                return new ClockHolder(source4);
            default:
                Object source5 = this.source;
                return ((SignalConfig) source5).classSet;
        }

    }
}
