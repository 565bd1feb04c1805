package app.core;

/**
 * The impression setting a native ad's trigger reads: the response's own impression type.
 */
public final class DefaultImpressionConfig extends ImpressionConfig {
    public DefaultImpressionConfig(RequestSpec response) {
        super(response);
    }
}
