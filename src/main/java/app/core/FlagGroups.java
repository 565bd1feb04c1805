package app.core;

/**
 * The flag groups; DEFAULT holds every flag that names no other group.
 */
public final class FlagGroups {
    public static final FlagGroup DEFAULT = new FlagGroup("default");

    private FlagGroups() {
    }
}
