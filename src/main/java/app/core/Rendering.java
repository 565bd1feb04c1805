package app.core;

/**
 * What a renderer hands back and the callback that asks it for results.
 */
public final class Rendering {
    private Rendering() {
    }

    /** Makes the result for an area of the given size. */
    public interface Callback {
        Result newEmptyResult(int width, int height);
    }

    /** What rendering produced. */
    public interface Result {
    }

    /** A result with nothing in it. */
    public static final class EmptyResult implements Result {
    }

    /** The state a renderer reports through its handler. */
    public static final class State {
    }
}
