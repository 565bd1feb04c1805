package app.core;

public final class FallbackHolder extends BaseMessage implements MessageFactory {
    public FallbackHolder() {
        super(LiteMessage2.getDefaultInstance());
    }

    /**
     * The int argument is ignored; both constructors start from LiteMessage2's default instance.
     */
    public FallbackHolder(int input) {
        super(LiteMessage2.getDefaultInstance());
    }
}
