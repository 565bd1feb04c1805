/*
 * Keeps a controller and a context until it is run, then calls initialize while holding the
 * controller's settingsLock, so the call is serialized with any other code holding that same lock.
 */
package ads;

import android.content.Context;

import ads.client.MobileAdsController;

/**
 * Runs the SDK's initialization on the executor it is handed to.
 */
public final class BackgroundInitRunnable implements Runnable {
    public final MobileAdsController controller;
    public final Context context;

    public BackgroundInitRunnable(MobileAdsController controller, Context context) {
        this.controller = controller;
        this.context = context;
    }

    @Override
    public final void run() {
        synchronized (controller.settingsLock) {
            controller.initialize(context);
        }
    }
}
