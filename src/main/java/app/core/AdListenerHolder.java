package app.core;

/**
 * Told by the OutOfContextTester how marking an ad, named by its slot, went.
 */
public interface AdListenerHolder {
    /** The ad was marked as out of context. */
    void setOutOfContext(String slot);

    /** The ad was marked as shown. */
    void setShown(String slot);

    /** The ad could not be found, so nothing was marked. */
    void onFailed(String slot);
}
