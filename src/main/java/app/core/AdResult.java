package app.core;

/**
 * The Session an AdFactory builds for one ad load.
 */
public abstract class AdResult extends Session {
}
