package app.core;

import android.os.HandlerThread;
import android.os.Looper;

/**
 * The looper the SDK's service clients run their callbacks on: a background thread started on
 * first use and kept for the app's lifetime.
 */
public final class LooperProvider {
    public static final LooperProvider INSTANCE = new LooperProvider();

    public final Object lock = new Object();
    public HandlerThread thread;

    public final Looper getLooper() {
        synchronized (this.lock) {
            if (this.thread == null) {
                this.thread = new HandlerThread("AdsLooper");
                this.thread.start();
            }
            return this.thread.getLooper();
        }
    }
}
