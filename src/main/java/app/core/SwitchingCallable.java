package app.core;

import java.util.concurrent.Callable;

/**
 * A signal's work, picked by kind. Kind 4, for TimeoutTask: the app settings its tracker has
 * stored.
 */
public final class SwitchingCallable implements Callable {
    public final int kind;
    public final Object target;

    public SwitchingCallable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() {
        TimeoutTask task = (TimeoutTask) this.target;
        return task.config.getEventCollector().getAppSettings();
    }
}
