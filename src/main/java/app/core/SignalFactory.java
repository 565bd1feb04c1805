/*
 * Supplier whose get() builds a request-parameter map, a LogConfig or a settings provider from a
 * value provider, or returns a config's stored value.
 */
package app.core;

public final class SignalFactory implements TypedSupplier {

    public final int kind;

    public final Object source;

    public SignalFactory(final int kind, final Object source) {
        this.kind = kind;
        this.source = source;
    }

    // kind selects what is built from source.
    @Override
    @SuppressWarnings("unchecked")
    public final Object get() {
        switch (kind) {
            case 0: {
                final String requestId = (String) ((ValueProvider2) source).get();
                final RequestParameters parameters = new RequestParameters();
                // For kind 0 the provider's string is stored under the "request_id" key of a new
                // RequestParameters.
                parameters.params.put("request_id", requestId);
                return parameters;
            }
            case 1:
                return new LogConfig((String) ((ValueProvider2) source).get());
            case 2:
                return new SignalSettingsProvider((SignalSettings) ((ValueProvider2) source).get());
            default:
                // Any other kind, such as 5, lands here, and source must then be a SignalConfig
                // rather than a provider.
                return ((SignalConfig) source).value;
        }
    }
}
