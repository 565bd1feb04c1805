package app.core;

/**
 * A native ad's engine: the lifecycle that its teardown (RunnableTask2 kind 0) stops first and the
 * assets it then clears.
 */
public final class NativeAdEngine {
    public final Lifecycle lifecycle;
    public final NativeAdAssets assets;

    public NativeAdEngine(Lifecycle lifecycle, NativeAdAssets assets) {
        this.lifecycle = lifecycle;
        this.assets = assets;
    }

    /** What runs while the ad is shown; stop ends it. */
    public interface Lifecycle {
        void stop();
    }
}
