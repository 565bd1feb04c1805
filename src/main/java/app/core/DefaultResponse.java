package app.core;

public final class DefaultResponse
extends BaseMessage
implements MessageFactory {
    public DefaultResponse() {
        super(ResponseRecord.getDefaultInstance());
    }

    /**
     * The int argument is ignored; both constructors start from ResponseRecord's default instance.
     */
    public DefaultResponse(int unused) {
        this();
    }
}
