package app.core;

/** Builder of SignalRequest, seeded with its default instance. */
public final class SignalRequestBuilder extends BaseMessage implements MessageFactory {
    public SignalRequestBuilder() {
        super(SignalRequest.getDefaultInstance());
    }

    /** Sets the signal bytes, copying the message first if it was already built. */
    public final SignalRequestBuilder setPayload(ByteSequence payload) {
        if (dirty) {
            ensureOwnCopy();
            dirty = false;
        }
        SignalRequest.setPayload((SignalRequest) message, payload);
        return this;
    }
}
