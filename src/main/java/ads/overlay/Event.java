package ads.overlay;

/**
 * The ad's lifecycle events as the listeners of a shown ad receive them.
 */
public interface Event {
    void onAdClosed();

    void onAdLeftApplication();

    void onAdLoaded();

    void onAdClicked();

    void onAdFailedToLoad(int errorCode);

    void onAdOpened();

    void onAdImpression();
}
