package app.core;

import app.ui.Utils;

public final class InitGuard extends AbstractInitializer {

    public final Object lock = new Object();
    public final InitConfig config;
    public boolean started;

    public InitGuard(InitConfig config) {
        this.config = config;
    }

    public final void initOnce() {
        synchronized (lock) {
            if (started) {
                return;
            }
            started = true;
            runStep(new Utils(0), new DefaultStep());
            runStep(new ConfigStep(1, this), new ConfigStepTask(this));
        }
    }
}
