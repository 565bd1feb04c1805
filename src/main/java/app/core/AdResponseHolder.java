package app.core;

/**
 * The server's response to one ad request, with the ad unit it was made for and its connection
 * settings.
 */
public final class AdResponseHolder {
    public final ads.client.AdRequest adResponse;
    public final String adUnitId;
    public final ads.client.AdOptionsParcel connectionInfo;

    public AdResponseHolder(ads.client.AdRequest adResponse, String adUnitId, ads.client.AdOptionsParcel connectionInfo) {
        this.adResponse = adResponse;
        this.adUnitId = adUnitId;
        this.connectionInfo = connectionInfo;
    }
}
