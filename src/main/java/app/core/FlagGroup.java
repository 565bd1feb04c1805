package app.core;

/**
 * A named group of flags.
 */
public final class FlagGroup {
    public final String name;

    public FlagGroup(String name) {
        this.name = name;
    }
}
