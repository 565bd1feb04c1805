package app.core;

/**
 * The request kind an ad request configuration was built with, read once from the builder's
 * counter (for example 3 for rewarded loads).
 */
public final class TimeWrapper {
    public final int mode;

    public TimeWrapper(IntValueSource source) {
        this.mode = source.value;
    }
}
