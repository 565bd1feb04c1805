/*
 * Chains a MapTask built from each call's result onto the stored future, running it on the main
 * executor.
 */
package app.core;

public final class AsyncMapper implements AsyncCallable {

    public final AdRef future;

    public AsyncMapper(AdRef future) {
        this.future = future;
    }

    public final AdRef call(Object result) throws Exception {
        return AdResolver.transform(future, new MapTask(this, result), ThreadPools.mainExecutor);
    }
}
