/*
 * Builds a new `ProviderRequest` on each `getResult` call. It uses the extension and the
 * provider's settings mode, limit, timeout and flags.
 */
package app.core;

public final class ServiceRequestFactory implements ResultProvider2 {
    public final Versions provider;
    public final boolean canReadFile;
    public final String ext;

    public ServiceRequestFactory(Versions provider, String ext, boolean canReadFile) {
        this.provider = provider;
        this.ext = ext;
        this.canReadFile = canReadFile;
    }

    @Override
    public final DataSource2 getResult() {
        Versions provider = this.provider;
        String ext = this.ext;
        boolean canReadFile = this.canReadFile;
        // Throws NullPointerException if the provider is null, even when `canReadFile` is false.
        provider.getClass();
        // The provider itself is passed only when `canReadFile` is true, but its settings are
        // always read.
        return new ProviderRequest(ext, true == canReadFile ? provider : null, provider.settings.mode, provider.settings.limit, provider.settings.timeout, provider.settings.flags);
    }
}
