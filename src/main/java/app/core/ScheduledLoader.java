/*
 * A task holder whose ad-facing members all return null or zero, or do nothing. run is its only
 * working method. It places the stored task in a new AtomicReference, wraps that in a
 * RunOnceRunnable, and submits a TaskRunnable6, built with 1, itself and that wrapper, to the task
 * executor. Each run call builds a new reference and wrapper, so separate calls do not share
 * state.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class ScheduledLoader extends BaseTaskHolder {
    public final RemoteBooleanService scheduler;
    public final Runnable task;
    public final Executor taskExecutor;

    @Override
    public final SizeSpec getAdSize() {
        return null;
    }

    @Override
    public final SizeSpec getMaxAdSize() {
        return null;
    }

    @Override
    public final ads.client.MediationAdapter getMediationAdapter() {
        return null;
    }

    @Override
    public final View getView() {
        return null;
    }

    @Override
    public final int getVisibility() {
        return 0;
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void attachTo(FrameLayout container, ads.client.AdSizeParcel adSizeParcel) {
    }

    @Override
    public final void run() {
        // A fresh reference holds the task for this call only, and the RunOnceRunnable receives
        // that reference.
        AtomicReference Container = new AtomicReference<>(this.task);
        RunOnceRunnable cancelListener = new RunOnceRunnable(Container);
        // The work runs on taskExecutor rather than on the thread that calls run.
        this.taskExecutor.execute(new TaskRunnable6(1, this, cancelListener));
    }

    public ScheduledLoader(AdServices adServices, RemoteBooleanService remoteBooleanService, Runnable runnable, Executor executor) {
        super(adServices);
        this.scheduler = remoteBooleanService;
        this.task = runnable;
        this.taskExecutor = executor;
    }
}
