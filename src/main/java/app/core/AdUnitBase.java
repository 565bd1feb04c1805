package app.core;

/**
 * Base of the ad unit types.
 */
public abstract class AdUnitBase {
}
