/*
 * Callback that, given a RequestListener, calls onRequest with the fixed index and the captured
 * request's payload.
 */
package app.core;

public final class ValueWriter implements Callback {
    public final TrackOwner request;
    public final int index;

    public ValueWriter(TrackOwner request, int i) {
        this.request = request;
        this.index = i;
    }

    @Override
    public final void accept(Object obj) {
        TrackOwner request = this.request;
        int i = this.index;
        RequestListener listener = (RequestListener) obj;
        int i2 = ReaderDefaults.value;
        listener.onRequest(i, request.payload);
    }
}
