/*
 * Holds a request and an index. When called, it casts its argument to a Throwable and returns the
 * future from loading that same request at that index.
 */
package app.core;

public final class ResultForwarder3 implements AsyncCallable {
    public final ExecutorDependencies source;
    public final AdRequestInfoParcel request;
    public final int index;

    @Override
    public final Future2 call(Object o) {
        ExecutorDependencies source = this.source;
        AdRequestInfoParcel request = this.request;
        int index = this.index;
        Throwable e = (Throwable) o;
        // The config client is fetched from the source each time the callable runs.
        return ((ConfigClient) source.config.get()).load(request, index);
    }

    public ResultForwarder3(ExecutorDependencies source, AdRequestInfoParcel request, int index) {
        this.source = source;
        this.request = request;
        this.index = index;
    }
}
