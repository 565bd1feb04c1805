package app.core;

/**
 * The shared executor, as one of the graph's products holds it.
 */
public final class AdFormatWrapper {
    public final AdFormat2 executor;

    public AdFormatWrapper(AdFormat2 executor) {
        this.executor = executor;
    }
}
