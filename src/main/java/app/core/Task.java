package app.core;

import java.util.ArrayDeque;
import java.util.ArrayList;

/**
 * Work waiting to run on one executor. Runnables wait in queue until execute() hands them to the
 * executor; pending holds those handed over and not finished yet. The app id the work is for is
 * kept in appId. Callers lock on the task itself when they change its state.
 */
public final class Task {
    public final AdFormat2 executor;
    public final ArrayDeque queue = new ArrayDeque();
    public final ArrayList pending = new ArrayList();
    public String appId;
    /** True once finish() ran, until the next reset(). */
    public boolean finished;

    public Task(AdFormat2 executor) {
        this.executor = executor;
    }

    public final synchronized void setAppId(String appId) {
        this.appId = appId;
    }

    /** Starts a new round: the task is no longer finished. */
    public final synchronized void reset() {
        this.finished = false;
    }

    public final synchronized void finish() {
        this.finished = true;
    }

    /** Hands every queued runnable to the executor; each leaves pending when it has run. */
    public final synchronized void execute() {
        while (!this.queue.isEmpty()) {
            final Runnable work = (Runnable) this.queue.poll();
            this.pending.add(work);
            this.executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        work.run();
                    } finally {
                        synchronized (Task.this) {
                            Task.this.pending.remove(work);
                        }
                    }
                }
            });
        }
    }
}
