package app.core;

/** Receives an ad's load, failure, impression and response events. */
public interface SampleListener {
    void loadAd();

    void onAdFailed();

    void onAdImpression();

    void loadData(ads.client.ResponseInfoParcel response);
}
