/*
 * Holding the lock on the worker's do__6, it checks try_ and either passes a new
 * ListenableWorker.fK.zN to do__7.break_ or hands the stored callback to do__7.class_.
 */
package app.worker;

import util.future.fK;

import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

public final class CompletionRunnable implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final fK callback;

    public CompletionRunnable(ConstraintTrackingWorker worker, fK callback) {
        this.worker = worker;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Any other block synchronized on do__6 cannot change try_ between this check and the
        // call.
        synchronized (worker.do__6) {
            if (worker.try_) {
                worker.do__7.break_(new ListenableWorker.fK.zN());
            } else {
                worker.do__7.class_(callback);
            }
        }
    }
}
