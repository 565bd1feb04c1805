package app.core;

/**
 * A record that DispatchRunnable's default type only checks for presence.
 */
public final class PlaceItem {
}
