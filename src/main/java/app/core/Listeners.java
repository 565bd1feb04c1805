package app.core;

/**
 * Shared factories for the listeners every request graph starts from.
 */
public final class Listeners {
    /** Builds a fresh composite listener on each call; the graphs memoize it per request. */
    public static final Provider2 compositeListenerFactory = new Provider2() {
        @Override
        public Object get() {
            return new CompositeListener();
        }
    };

    private Listeners() {
    }
}
