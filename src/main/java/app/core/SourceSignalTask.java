package app.core;

import java.util.concurrent.Callable;

import org.json.JSONObject;

/**
 * A signal backed by one source, read on the given executor: a view's signal source gives its
 * JSON signals (an empty object when it has none); signals or a signal context are handed out as
 * they are.
 */
public final class SourceSignalTask implements ResultSource {
    public final Object source;
    public final AdFormat2 executor;

    public SourceSignalTask(SignalSource source, AdFormat2 executor) {
        this.source = source;
        this.executor = executor;
    }

    public SourceSignalTask(Signals signals, AdFormat2 executor) {
        this.source = signals;
        this.executor = executor;
    }

    public SourceSignalTask(SignalContext context, AdFormat2 executor) {
        this.source = context;
        this.executor = executor;
    }

    /** Each call reads the source again on the executor. */
    @Override
    public final AdRef getResult() {
        final Object backing = this.source;
        return this.executor.submit(new Callable() {
            @Override
            public Object call() {
                if (backing instanceof SignalSource) {
                    JSONObject signals = ((SignalSource) backing).getSignals();
                    return signals != null ? signals : new JSONObject();
                }
                return backing;
            }
        });
    }

    @Override
    public final int getCount() {
        return 4;
    }
}
