package app.core;

/**
 * The ad player's track selector.
 */
public final class TrackSelector extends SelectorBase {
}
