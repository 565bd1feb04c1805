package app.core;

/**
 * How the ad web view is to size itself, as its host hands it on.
 */
public final class SizingSpec {
}
