/*
 * A Callable that blocks on two futures and merges their results into a JsonRecord. The first
 * future supplies the RecordState, and the second supplies a RecordPayload whose content and
 * extras fill the remaining fields.
 */
package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class FutureCombiner implements Callable {
    public final AdRef firstFuture;
    public final AdRef secondFuture;

    public FutureCombiner(TaggedFuture futureWrapper, ResultFuture result) {
        this.firstFuture = futureWrapper;
        this.secondFuture = result;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        AdRef futureWrapper = this.firstFuture;
        AdRef result = this.secondFuture;
        // get is called on the second future twice, once for each field. A failed or interrupted
        // wait propagates as ExecutionException or InterruptedException.
        return new JsonRecord((RecordState) futureWrapper.get(), ((RecordPayload) result.get()).content, ((RecordPayload) result.get()).extras);
    }
}
