/*
 * One Runnable that does one of seven jobs, chosen by kind and applied to target cast to the
 * matching type. Kind 0 sets an impression tracker to state 3, 1 runs a CSI reporting loop, 2
 * releases a web view, 3 adds a zero-height spacer view, 4 reports an initialization timeout, 5
 * fires a visibility callback, and any other kind counts down a codec callback.
 */
package app.core;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;

import app.core2.ServiceLocator;

public final class SwitchRunnable implements Runnable
{
    public SwitchRunnable(int i, Object obj)
    {
        kind = i;
        target = obj;
    }

    @Override
    public final void run() {
        switch (kind)
        {
        case 0: // '\0'
            ((ImpressionTracker)target).setState(3);
            return;

        case 1: // '\001'
        {
            CsiReporter reporter = (CsiReporter)target;
            // Returns only when take or toPing throws InterruptedException; take blocks on an
            // empty queue, so this job keeps its thread for as long as it runs.
            while (true)
            {
                CsiEntry entry;
                CsiPing ping;
                try
                {
                    entry = (CsiEntry)reporter.queue.take();
                    ping = entry.toPing();
                }
                catch (InterruptedException e)
                {
                    AdsLog.errorWithThrowable("CsiReporter:reporter interrupted", e);
                    return;
                }
                // Entries whose ping url is null or empty are dropped without reporting.
                if (!TextUtils.isEmpty((String)ping.url))
                {
                    LinkedHashMap common = reporter.commonParams;
                    LinkedHashMap params;
                    synchronized (entry.lock)
                    {
                        // Waits until the shared settings lock is free
                        synchronized (ServiceLocator.INSTANCE.clock.eventCollector.lock) {}
                        params = entry.params;
                    }
                    // Common params and the entry's params are merged before being sent with the
                    // ping.
                    reporter.report(reporter.mergeParams(common, params), ping);
                }
            }
        }

        case 2: // '\002'
            AdWebView.release((AdWebView)target);
            return;

        case 3: // '\003'
        {
            AdViewImpl holder = (AdViewImpl)target;
            // Created once, matching the parent's width with zero height (-1 is MATCH_PARENT).
            if (holder.spacer == null)
            {
                (holder.spacer = new View(holder.container.getContext()))
                        .setLayoutParams(new FrameLayout.LayoutParams(-1, 0));
            }
            // Added only when not already in this container, so running again does not add it a
            // second time.
            if (holder.container != holder.spacer.getParent())
                holder.container.addView(holder.spacer);
            return;
        }

        case 4: // '\004'
        {
            AdInitializer initializer = (AdInitializer)target;
            synchronized (initializer)
            {
                // The timeout is recorded only while initializing is false, under the
                // initializer's lock.
                if (!initializer.initializing)
                {
                    ServiceLocator.INSTANCE.displayInfo.getClass();
                    // Elapsed time is cast to int, e.g. started at 1000 ms and now at 31000 ms
                    // gives 30000, reported with reason "Timeout." and not ready.
                    initializer.recordAdapterStatus("com.google.android.gms.ads.MobileAds", (int)(SystemClock.elapsedRealtime() - initializer.startElapsedMillis), "Timeout.", false);
                    initializer.analyticsLogger.logEvent("com.google.android.gms.ads.MobileAds", "timeout");
                    initializer.initSignals.markFailed("com.google.android.gms.ads.MobileAds", "timeout");
                    // The result future is given a plain Exception after status, log and signals
                    // are updated.
                    initializer.resultFuture.error(new Exception());
                }
            }
            return;
        }

        case 5: // '\005'
            ((ActiveViewHolder)target).owner.config.listener.onVisible();
            return;

        default:
        {
            CodecCallback codeccallback = (CodecCallback)target;
            Object lock = codeccallback.lock;
            synchronized (lock)
            {
                // Nothing changes once flushed is set.
                if (!codeccallback.flushed)
                {
                    // Decrements and stores presentationTimeUs, e.g. 1 becomes 0 and triggers
                    // reset, while 0 becomes -1 and records an IllegalStateException as
                    // pendingError.
                    long remaining = codeccallback.presentationTimeUs += -1L;
                    if (remaining <= 0L)
                    {
                        if (remaining < 0L)
                        {
                            IllegalStateException e = new IllegalStateException();
                            // Taking the same lock again is allowed because Java monitors are
                            // reentrant.
                            synchronized (codeccallback.lock)
                            {
                                codeccallback.pendingError = e;
                            }
                        } else
                        {
                            codeccallback.reset();
                        }
                    }
                }
            }
            return;
        }
        }
    }

    public final int kind;
    public final Object target;
}
