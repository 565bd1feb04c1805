package app.core;

import java.util.concurrent.Callable;

/**
 * The work an executor task provider submits: on the executor it hands out the bound values of
 * its kind over the provider's context, since nothing shows what the signal holds.
 */
public final class ExecutorRunnable implements Callable {
    public final ExecutorTaskProvider provider;
    public final int kind;

    public ExecutorRunnable(ExecutorTaskProvider provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        return BoundValues.of(this.kind, this.provider.context);
    }
}
