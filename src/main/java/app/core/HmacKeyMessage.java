package app.core;

public final class HmacKeyMessage
extends MessageBuilder2
implements MessageFactory {
    public HmacKeyMessage() {
        super(HmacKey.getDefaultInstance());
    }

    public HmacKeyMessage(int i) {
        super(HmacKey.getDefaultInstance());
    }
}
