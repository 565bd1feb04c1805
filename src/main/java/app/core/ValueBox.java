package app.core;

/**
 * A value held in a box, as ValueHolder3 hands it out.
 */
public interface ValueBox {
}
