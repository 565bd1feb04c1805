package app.core;

import java.util.concurrent.Callable;

/**
 * The signal a SignalRequester contributes to a request, read when the task runs. Nothing names
 * what it builds: it hands out the requester's inputs (ad unit, request snapshot, registry,
 * clock, context and task queue).
 */
public final class RequesterSignalTask implements Callable {
    public final SignalRequester requester;

    public RequesterSignalTask(SignalRequester requester) {
        this.requester = requester;
    }

    @Override
    public final Object call() {
        SignalRequester source = this.requester;
        return BoundValues.of(0, source.adUnitId, source.store, source.idProvider, source.clock,
                source.context, source.config);
    }
}
