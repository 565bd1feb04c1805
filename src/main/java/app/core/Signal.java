package app.core;

/**
 * A media source of the player, as its SignalListener is told of it when its timeline changes.
 */
public interface Signal {
}
