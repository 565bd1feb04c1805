package app.core;

/**
 * What an ad request is made of, fixed when the request is built: the ad unit, the publisher's
 * request (adResponse) and the requested ad size (request).
 */
public final class AdRequestSnapshot {
    public final String adUnitId;
    public final ads.client.AdRequest adResponse;
    public final ads.client.AdSizeParcel request;

    public AdRequestSnapshot(AdRequestBuilder builder) {
        this.adUnitId = builder.adUnitId;
        this.adResponse = builder.adRequest;
        this.request = builder.adSize;
    }
}
