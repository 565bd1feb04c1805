package app.core;

/**
 * One of the shared instances UrlResolver holds (strategy11); callers use the instance itself and
 * no member of it.
 */
public final class UrlStrategy11 {
}
