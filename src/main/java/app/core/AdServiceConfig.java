package app.core;

/**
 * The ad service's configuration as its provider hands it to ServiceFactory13, which passes it on
 * to the ServiceImpl it builds. Nothing reads its contents.
 */
public final class AdServiceConfig {
}
