package app.core;

/**
 * The request filters of RequestSettings; NONE filters nothing.
 */
public final class Filters {
    public static final Filters NONE = new Filters();

    private Filters() {
    }
}
