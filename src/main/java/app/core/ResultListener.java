package app.core;

public interface ResultListener {
    void onCancelled();

    /**
     * The response arrives as a plain Object, so implementations must cast it.
     */
    void onResult(final Object response);
}
