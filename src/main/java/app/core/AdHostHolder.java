package app.core;

/**
 * The video player an ad host (AdHostWrapper.holder) is tied to; the player's tasks cast it back
 * to the player adapter.
 */
public interface AdHostHolder {
}
