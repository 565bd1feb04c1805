package app.core;

/**
 * Base of the ad configurations; DefaultAdConfig is the one with nothing set.
 */
public abstract class BaseAdConfig {
}
