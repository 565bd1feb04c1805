/*
 * A Runnable whose action depends on taskId. Id 0 decides once whether the ClearcutLogger owner is
 * enabled and creates the shared logger. Id 1 releases a ResourceHolder, and any other id calls
 * maybeThrowError on a MediaPeriod. The owner's type must match the id, because each branch casts
 * it.
 */
package app.core;

import app.core2.ResourceHolder;

public final class DeferredInitTask implements Runnable {
    public final int taskId;
    public final Object owner;

    public DeferredInitTask(int taskId, Object owner) {
        this.taskId = taskId;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0: {
                // Double-checked: the unsynchronized test skips the lock once enabled is set, and
                // the test inside the lock stops two threads from both creating the logger.
                if (((ClearcutLogger) this.owner).enabled == null) {
                    synchronized (ClearcutLogger.initialized) {
                        if (((ClearcutLogger) this.owner).enabled == null) {
                            boolean isFlagEnabled = false;
                            try {
                                // An IllegalStateException while reading the flag leaves logging
                                // off instead of failing the task.
                                isFlagEnabled = (Boolean) AdConstants.loggingFlag.get();
                            }
                            catch (IllegalStateException illegalStateException) {
                                // treated as disabled
                            }
                            if (isFlagEnabled) {
                                try {
                                    ClearcutLogger.clearcutLogger = LogRequest.create(((ClearcutLogger) this.owner).config.context, "ADSHIELD");
                                }
                                catch (Throwable e) {
                                    isFlagEnabled = false;
                                }
                            }
                            ((ClearcutLogger) this.owner).enabled = isFlagEnabled;
                            // initialized is opened only after enabled has been written, so
                            // anything gated on it sees a settled value.
                            ClearcutLogger.initialized.open();
                        }
                    }
                }
                return;
            }
            case 1: {
                ((ResourceHolder) this.owner).release();
                return;
            }
        }
        ((MediaPeriod) this.owner).maybeThrowError();
    }
}
