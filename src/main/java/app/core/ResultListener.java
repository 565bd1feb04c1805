package app.core;

public interface ResultListener {
    void onCancelled();

    /**
     * The response arrives as a plain Object, so implementations must cast it.
     */
    void onResult(final Object response);

    /** Same as onCancelled (the name the rewarded loader's callback uses for a failed load). */
    default void onError() {
        onCancelled();
    }
}
