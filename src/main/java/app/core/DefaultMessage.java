package app.core;

public final class DefaultMessage extends BaseMessage {
    public DefaultMessage() {
        super(DefaultMessageDefaults.getDefaultInstance());
    }
}
