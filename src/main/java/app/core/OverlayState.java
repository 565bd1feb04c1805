package app.core;

/** Why an overlay view covers the ad. */
public enum OverlayState {
    NOT_VISIBLE
}
