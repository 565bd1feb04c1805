package app.core;

/** Two callback tables looked up by flag key: first the JSON callbacks, then the map callbacks. */
public final class CallbackPair {
    public final Object first;
    public final Object second;

    public CallbackPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
