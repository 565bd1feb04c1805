package app.core;

/** Told of an ad event and of the ad's opening as the app sees it. */
public interface CallbackListener {
    void onAdEvent();

    void onAppOpened();
}
