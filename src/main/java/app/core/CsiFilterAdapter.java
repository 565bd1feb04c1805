package app.core;

/**
 * The filter a TrackedEvent is reported through; SwitchSupplier case 2 reads it from its primary
 * source.
 */
public final class CsiFilterAdapter {
}
