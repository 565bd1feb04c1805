package app.core;

/**
 * Fills the macros of one tracking url of an ad response before it is pinged.
 */
public final class ResultFormatter {
    public final String sdkVersion;

    public ResultFormatter(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    /**
     * The url with the SDK version filled in; the response's query data and allocation id are
     * filled in too when a spec is given.
     */
    public final String format(KeyState request, RequestSpec spec, String url) {
        String filled = UrlBuilder.replace(url, "@gw_sdkver@", this.sdkVersion);
        if (spec != null) {
            filled = UrlBuilder.replace(filled, "@gw_qdata@", spec.qdata);
            filled = UrlBuilder.replace(filled, "@gw_allocid@", spec.allocationId);
        }
        return filled;
    }
}
