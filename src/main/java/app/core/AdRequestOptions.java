package app.core;

/**
 * The request options the ad component hands to each ad session.
 */
public final class AdRequestOptions {
}
