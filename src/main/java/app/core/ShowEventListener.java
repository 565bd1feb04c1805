package app.core;

/** Told when an app-open ad is asked to show and when it has shown. */
public interface ShowEventListener {
    void onShowRequested();

    void onShown();
}
