package app.core;

public final class FallbackHolder extends BaseMessage implements MessageFactory {
    public FallbackHolder() {
        super(MessageDefaults.getDefaultInstance());
    }

    /**
     * The int argument is ignored. It only selects LiteMessage2's default instance instead of
     * MessageDefaults'.
     */
    public FallbackHolder(int input) {
        super(LiteMessage2.getDefaultInstance());
    }
}
