package app.core;

/**
 * The ad format a request is made for, as the ad config names it.
 */
public final class FormatSpec {
}
