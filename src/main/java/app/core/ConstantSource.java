package app.core;

/**
 * Hands out its current value.
 */
public interface ConstantSource {
    Object getValue();
}
