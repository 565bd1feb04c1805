package api.impl;

/**
 * The SDK's locale service; it holds no state the callers here read.
 */
public final class LocaleProvider {
}
