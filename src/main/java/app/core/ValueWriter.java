package app.core;

/**
 * Passes the stored index and the request's payload to each listener it accepts.
 */
public final class ValueWriter implements Callback {
    public final RequestState request;
    public final int index;

    public ValueWriter(RequestState request, int i) {
        this.request = request;
        this.index = i;
    }

    @Override
    public final void accept(Object obj) {
        RequestState request = this.request;
        int i = this.index;
        RequestListener listener = (RequestListener) obj;
        int i2 = RequestStates.count;
        listener.onRequest(i, request.payload);
    }
}
