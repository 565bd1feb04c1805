/*
 * Asynchronous step that starts a load for the stored request through the subscriber and chains
 * the next AsyncCallable onto that load, running it on the handler's scheduler.
 */
package app.core;

public final class ChainedMapper implements AsyncCallable {
    public final AdRequestInfoParcel requestInfo;
    public final Subscriber subscriber;
    public final AsyncCallable next;
    public final AsyncRequestHandler handler;

    public ChainedMapper(AsyncRequestHandler handler, Subscriber subscriber, AdRequestInfoParcel requestInfo, AsyncCallable next) {
        this.handler = handler;
        this.subscriber = subscriber;
        this.requestInfo = requestInfo;
        this.next = next;
    }

    @Override
    public final AdRef call(Object obj) {
        AsyncRequestHandler handler = this.handler;
        // The cast requires the previous stage to have produced a FixedSizeBuffer; any other type
        // throws ClassCastException.
        FixedSizeBuffer buffer = (FixedSizeBuffer) obj;
        // getClass() serves only as a null check, failing fast with NullPointerException when
        // handler is null.
        handler.getClass();
        return AdResolver.transformAsync(this.subscriber.load(this.requestInfo), this.next, handler.scheduler);
    }
}
