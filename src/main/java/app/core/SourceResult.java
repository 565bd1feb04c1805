package app.core;

/**
 * The result a source step hands on in a load chain; ResultMapper2 receives it before it asks its
 * transformer for the request's future.
 */
public final class SourceResult {
}
