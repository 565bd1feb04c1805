package app.core;

/**
 * Reported when the ad SDK's flags were read before they were initialized.
 */
public final class EarlyFlagAccessError extends Exception {
}
