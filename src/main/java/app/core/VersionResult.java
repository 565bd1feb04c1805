package app.core;

/**
 * The version result a VersionInfoCallable hands back: the answer the VersionFetcher got, or the
 * default one when none came in time.
 */
public class VersionResult {
}
