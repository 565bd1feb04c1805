package app.core;

/**
 * The loader options the ad component hands to each ad session.
 */
public final class AdLoaderOptions {
}
