package app.core;

/**
 * Hands the response info of a failed load to its owner's listener (ActionTask kind 1 runs the
 * call).
 */
public final class ResponseNotifier {
    public final Owner owner;

    public ResponseNotifier(Owner owner) {
        this.owner = owner;
    }

    /** Holds the listener the response info goes to. */
    public static final class Owner {
        public ResponseEventListener rewardedListener;
    }
}
