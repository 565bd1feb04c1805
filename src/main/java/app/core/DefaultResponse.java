package app.core;

public final class DefaultResponse
extends BaseMessage
implements MessageFactory {
    public DefaultResponse() {
        super(DefaultFactory.getDefaultInstance());
    }

    /**
     * The int argument is ignored; both constructors start from DefaultFactory's default instance.
     */
    public DefaultResponse(int unused) {
        this();
    }
}
