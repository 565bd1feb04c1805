package app.core;

/**
 * An event of an ad placement as the pipeline hands it on; SingletonListMapper wraps one in a
 * one-element list of resolved futures. Nothing reads its contents.
 */
public final class PlacementEvent {
}
