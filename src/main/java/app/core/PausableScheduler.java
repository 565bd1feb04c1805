/*
 * Keeps one scheduled task and suspends or resumes it as its enabled state changes, keeping the
 * time left. Disabling cancels a pending future and saves the deadline minus the current time as
 * remainingMillis. Enabling schedules the same task again with that remainder and sets a new
 * deadline. All mutable state is guarded by the instance lock. setEnabled never sets the task or
 * the first future; those come from the public fields.
 */
package app.core;

import app.core2.ServiceLocator;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.annotation.concurrent.GuardedBy;

public final class PausableScheduler implements EnabledListener {
    public final ScheduledExecutorService executor;
    public final Clock clock;
    @GuardedBy("this")
    public ScheduledFuture scheduledFuture;
    /**
     * deadlineMillis is the clock time at which the current future should fire; -1 means none is
     * recorded.
     */
    @GuardedBy("this")
    public long deadlineMillis = -1L;
    /**
     * remainingMillis is the time left that was saved at pause; -1 means there is nothing to
     * resume.
     */
    @GuardedBy("this")
    public long remainingMillis = -1L;
    @GuardedBy("this")
    public Runnable task = null;
    @GuardedBy("this")
    public boolean paused = false;

    public PausableScheduler(ScheduledExecutorService scheduledExecutorService, Clock clock) {
        this.executor = scheduledExecutorService;
        this.clock = clock;
        // The instance registers itself as a listener, so setEnabled calls can arrive from then
        // on.
        ServiceLocator.INSTANCE.logger.addListener(this);
    }

    @Override
    public final void setEnabled(boolean z) {
        if (z) {
            synchronized (this) {
                if (this.paused) {
                    // Resuming needs a positive remainder and a future cancelled by the pause.
                    // Example: deadline 10000, paused at 7000, gives 3000 left; resuming at 20000
                    // sets the new deadline to 23000.
                    if (this.remainingMillis > 0L) {
                        Future future = this.scheduledFuture;
                        if (future != null && future.isCancelled()) {
                            this.scheduledFuture = this.executor.schedule(this.task, this.remainingMillis, TimeUnit.MILLISECONDS);
                            this.deadlineMillis = this.clock.now() + this.remainingMillis;
                        }
                    }
                    this.paused = false;
                }
            }
        } else {
            synchronized (this) {
                if (!this.paused) {
                    Future future = this.scheduledFuture;
                    // A finished or absent future has nothing to resume, so the remainder is
                    // cleared.
                    if (future == null || future.isDone()) {
                        this.remainingMillis = -1L;
                    } else {
                        // cancel(true) may interrupt the task if it is already running.
                        this.scheduledFuture.cancel(true);
                        this.remainingMillis = this.deadlineMillis - this.clock.now();
                    }
                    this.paused = true;
                }
            }
        }
    }
}
