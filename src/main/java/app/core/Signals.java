package app.core;

/**
 * Values looked up by key: a Visitor answers the value for a Key.
 */
public final class Signals {
    private Signals() {
    }

    /** Names one value a Visitor is asked for. */
    public static final class Key {
    }

    /** Answers the value for a key. */
    public interface Visitor {
        Object getValue(Key key);
    }
}
