/*
 * Each get() builds a new NativeAdImpl from a name, a NativeAdHolder and NativeAdAssets, taken
 * fresh from the three providers.
 */
package app.core;

public final class SessionFactory2 implements TypedSupplier {

    public final ValueProvider2 nameProvider;
    public final ValueProvider2 tokenProvider;
    public final ValueProvider2 sessionProvider;

    public SessionFactory2(ValueProvider2 nameProvider, DelegatingProvider tokenProvider, ValueProvider2 sessionProvider) {
        this.nameProvider = nameProvider;
        this.tokenProvider = tokenProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        // Casts to concrete provider types, so a wrong provider fails here at get(), not in the
        // constructor.
        String name = (String) ((NameProvider) nameProvider).get();
        NativeAdHolder token = ((NativeAdHolder) tokenProvider.get());
        NativeAdAssets assets = ((HolderProvider) sessionProvider).getValue();
        return new NativeAdImpl(name, token, assets);
    }


}
