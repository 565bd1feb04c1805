package app.core;

// Forwards a dispatch to the handler together with the bound method id.
public final class NativeCallAdapter implements SourceCaller {
    public final CallRouter handler;
    public final Object payload;

    public NativeCallAdapter(CallRouter handler, Integer methodId) {
        this.handler = handler;
        this.payload = methodId;
    }

    /**
     * Every dispatch passes the method id fixed at construction, unchanged, ahead of the call.
     */
    @Override
    public final void onSourceInfoRefreshed(MediaSourceApi method, Encoder encoder) {
        handler.route(payload, method, encoder);
    }
}
