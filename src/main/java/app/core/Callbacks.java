package app.core;

/**
 * Callbacks for when something becomes ready and when it finishes.
 */
public interface Callbacks {
    void onReady();

    void onFinish();

    /** A ready result carrying the response info. */
    interface Result {
        ads.client.ResponseInfoParcel getValue();
    }
}
