/*
 * Registers the two initialization callback pairs at most once per instance, with lock serializing
 * concurrent callers.
 */
package app.core;

import app.ui.Utils;

public final class InitGuard extends AbstractInitializer {

    public final Object lock = new Object();
    public final SessionFuture config;
    public boolean started;

    public InitGuard(SessionFuture config) {
        this.config = config;
    }

    public final void initOnce() {
        synchronized (lock) {
            if (started) {
                return;
            }
            // started is set before registering, so any later call returns immediately even if
            // registration throws.
            started = true;
            addCallbacks(new Utils(0), new DefaultStep());
            addCallbacks(new ConfigStep(1, this), new ConfigStepTask(this));
        }
    }
}
