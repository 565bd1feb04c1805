/*
 * Completes an AdInitializer's start-up. On either outcome it marks the initializer and records an
 * adapter status with the time elapsed since startElapsedMillis. On success it hands the status
 * string to an AdapterStatusTask on the initializer's executor, and on failure it fails the
 * initializer's resultFuture.
 */
package app.core;

import android.os.SystemClock;

import javax.annotation.Nullable;

import app.core2.ServiceLocator;

public final class AdsInitCallback implements ResultCallback2 {
    public AdsInitCallback(AdInitializer initializer) {
        this.owner = initializer;
    }

    @Override
    public final void onSuccess(@Nullable Object obj) {
        String status = (String) obj;
        synchronized (this) {
            AdInitializer initializer = this.owner;
            initializer.initializing = true;
            ServiceLocator.INSTANCE.displayInfo.getClass();
            // Elapsed milliseconds are cast to int; for example, a start of 1000 and a clock
            // reading of 1250 record 250.
            initializer.recordAdapterStatus(
                    "com.google.android.gms.ads.MobileAds",
                    (int) (SystemClock.elapsedRealtime() - this.owner.startElapsedMillis),
                    "",
                    true);

            this.owner.executor.execute(new AdapterStatusTask(0, this, status));
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        synchronized (this) {
            AdInitializer owner = this.owner;
            owner.initializing = true;

            ServiceLocator.INSTANCE.displayInfo.getClass();
            owner.recordAdapterStatus(
                    "com.google.android.gms.ads.MobileAds",
                    (int) (SystemClock.elapsedRealtime() - this.owner.startElapsedMillis),
                    "Internal Error.",
                    false);

            // The exception carries no message and no cause.
            this.owner.resultFuture.setException(new Exception());
        }
    }

    public final AdInitializer owner;
}
