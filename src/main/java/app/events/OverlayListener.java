package app.events;

import app.core.ShownCallbacks;

/** Told about the ad overlay: ready, attached, detached, state changes, shown and hidden. */
public interface OverlayListener extends ShownCallbacks {
    void onReady();

    void onAttached();

    void onDetached();

    void onStateChanged(int state);
}
