package app.core;

/**
 * Created once when ContextFactory is loaded, before its default codec set.
 */
public final class DefaultConverter {
    public DefaultConverter() {
    }
}
