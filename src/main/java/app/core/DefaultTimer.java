package app.core;

public final class DefaultTimer extends BaseMessage implements MessageFactory {
    /**
     * The argument is unused. The chosen overload picks the default instance.
     */
    public DefaultTimer(int variant) {
        super(MessageDefaults.getInstance());
    }

    public DefaultTimer(Object tag) {
        super(InfoMessage.getDefaultInstance());
    }
}
