package app.core;

import android.content.Context;

/**
 * A video view that plays through a player controller: it keeps the listener told of window
 * visibility and playback ranges, the player once it is initialised, and the holder that
 * receives visibility changes with their time.
 */
public abstract class VisibilityOwner extends VideoTextureView {
    public WindowVisibilityListener listener;
    public PlayerController player;
    public StateHolder stateHolder;

    public VisibilityOwner(Context context, Integer sessionId) {
        super(context, sessionId);
    }

    /** Receives the view's visibility together with the time it changed. */
    public interface StateHolder {
        void applyVisibility(long timestamp, boolean visible);
    }
}
