package app.core;

public final class ResultSupplier3 implements TypedSupplier {
    public final int kind;
    public final ValueProvider2 source;
    public final ValueProvider2 other;


    @Override
    public final Object get() {
        // kind picks the product: 0 builds an ImpressionTrigger, any other value a TokenPair.
        // source and other must match the casts for that kind or get() throws ClassCastException.
        switch (this.kind) {
            case 0 -> {
                NativeAdAssets assets = ((HolderProvider) this.source).getValue();
                DefaultImpressionConfig c = (DefaultImpressionConfig) ((ValueWrapper) this.other).provider.get();
                Checks.requireNonNullProvides(c);
                return new ImpressionTrigger(assets, c);
            }
            default -> {
                NetworkStateTracker n = ((SessionFactory4) this.source).get();
                app.ads.AdSharedPreferenceManager a = (app.ads.AdSharedPreferenceManager) this.other.get();
                return new TokenPair(n, a);
            }
        }
    }

    public ResultSupplier3(TypedSupplier source,ValueProvider2 other,int n) {
        this.kind = n;
        this.source = source;
        this.other = other;
    }
}
