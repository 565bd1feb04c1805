package app.core;

/** Receives the ad view's visibility and mute changes. */
public interface MuteStateListener {
    void onVisibilityChanged(boolean visible);

    void onMuteChanged(boolean muted);
}
