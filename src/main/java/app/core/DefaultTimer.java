package app.core;

public final class DefaultTimer extends BaseMessage implements MessageFactory {
    /**
     * The argument is unused; both constructors start from InfoMessage's default instance.
     */
    public DefaultTimer(int variant) {
        super(InfoMessage.getDefaultInstance());
    }

    public DefaultTimer(Object tag) {
        super(InfoMessage.getDefaultInstance());
    }
}
