package app.core;

import android.os.Bundle;

import java.util.concurrent.Callable;

/**
 * A signal's work, picked by kind. Kind 2, for ContextTask2: whether the app opted out of the
 * advertising id for analytics, where analytics can be used, put in the signal bundle as
 * gad_idless.
 */
public final class ContextCallable implements Callable {
    public final int kind;
    public final Object target;

    public ContextCallable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() {
        ContextTask2 task = (ContextTask2) this.target;
        final boolean idless = task.config.isAvailable(task.context) && InstanceIdProvider.checkGadIdless(task.context);
        return new ResultCallback() {
            @Override
            public void accept(Object bundle) {
                ((Bundle) bundle).putBoolean("gad_idless", idless);
            }
        };
    }
}
