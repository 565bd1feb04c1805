package app.core;

/**
 * The request pipeline's factory as a service bundle receives it from its provider; the bundle
 * only keeps it.
 */
public final class PipelineFactory {
}
