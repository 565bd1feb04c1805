package app.core;

/** The stream a media period reads its samples from, over a store's contents. */
public final class SampleStream2 {
    public final Object store;
    /** The DRM session the stream holds; null when it holds none. */
    public Object sessionRef;
    /** The queue the stream reads; null once released. */
    public SampleQueue sampleQueue;

    public SampleStream2(Object store) {
        this.store = store;
    }
}
