package app.core;

/**
 * Placement of measured content.
 */
public final class Geometry {
    private Geometry() {
    }

    /** The point content is measured from. */
    public static final class Anchor {
    }
}
