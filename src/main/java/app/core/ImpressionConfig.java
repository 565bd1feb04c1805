package app.core;

/**
 * Whether the SDK itself reports a native ad's impression, as the ad response's impression type
 * says (0 or 1; 1 means the SDK reports it).
 */
public class ImpressionConfig {
    public final RequestSpec response;

    public ImpressionConfig(RequestSpec response) {
        this.response = response;
    }

    /** True when the response's impression type asks the SDK to report the impression. */
    public boolean shouldTrack() {
        return this.response.impressionType == 1;
    }
}
