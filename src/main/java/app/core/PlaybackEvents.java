package app.core;

/** Events a playback listener hands to its lifecycle listeners. */
public final class PlaybackEvents {
    /** Playback timed out: each listener hears {@link LifecycleCallbacks#onError()}. */
    public static final Callback TIMEOUT = listener -> ((LifecycleCallbacks) listener).onError();

    private PlaybackEvents() {
    }
}
