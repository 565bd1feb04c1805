package app.core;

/**
 * One of the shared instances UrlResolver holds (strategy7); callers use the instance itself and
 * no member of it.
 */
public final class UrlStrategy7 {
}
