/*
 * Supplier with two modes, fixed by which constructor ran. In state 0, get builds a request from
 * the RequestFactory using the InstanceProvider's value. In state 1, it wraps the provider's value
 * in an AdRequest on the shared cached executor. source holds either the factory or a cipher
 * provider, depending on the mode.
 */
package app.core;

public final class ProviderFactory5 implements TypedSupplier {
    public final int state;
    public final ValueProvider2 provider;
    public final Object source;

    public ProviderFactory5(RequestFactory factory, InstanceProvider instanceProvider) {
        this.state = 0;
        this.source = factory;
        this.provider = instanceProvider;
    }

    @Override
    public final Object get() {
        switch (this.state) {
            case 0:
                return ((RequestFactory) this.source).create(((InstanceProvider) this.provider).get());
            default:
                Object configuration = this.provider.get();
                AdFormat2 executor = ThreadPools.cachedExecutor;
                // The executor is checked for null on every call, before it is handed to the
                // request.
                CsiUtils.requireNonNullProvides(executor);
                return new AdRequest(configuration, executor);
        }
    }

    public ProviderFactory5(ValueProvider2 valueProvider) {
        CipherProvider cipherProvider = HpkeUtil.cipherProvider;
        // In this mode source holds the cipher provider, which get never reads.
        this.state = 1;
        this.provider = valueProvider;
        this.source = cipherProvider;
    }
}
