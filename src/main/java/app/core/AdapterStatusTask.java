package app.core;

/**
 * Runs on the initializer's executor once the SDK's own initialization answered.
 */
public final class AdapterStatusTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public AdapterStatusTask(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        // Kind 0: the initialization succeeded with the adapter status in value; the
        // initializer's future completes with true.
        AdsInitCallback callback = (AdsInitCallback) this.target;
        callback.owner.resultFuture.setResult(Boolean.TRUE);
    }
}
