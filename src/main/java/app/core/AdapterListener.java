package app.core;

/**
 * Runs when the renderer of a mediated ad is done: the adapter then preloads its creative. A
 * failure is only logged.
 */
public final class AdapterListener implements Runnable {
    public final AdapterWrapper wrapper;

    public AdapterListener(AdapterWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final void run() {
        try {
            this.wrapper.load();
        } catch (WrappedException2 e) {
            AdsLog.warnWithThrowable("Cannot preload the ad from the adapter.", e);
        }
    }
}
