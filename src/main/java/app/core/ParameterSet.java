package app.core;

/**
 * Track-selection parameters, fixed when built from a {@link ParameterSetBuilder}.
 */
public final class ParameterSet {
    /** No flags set. */
    public static final int DEFAULT_FLAGS = 0;

    public final boolean tunnelingEnabled;

    public ParameterSet(ParameterSetBuilder builder) {
        this.tunnelingEnabled = builder.tunnelingEnabled;
    }
}
