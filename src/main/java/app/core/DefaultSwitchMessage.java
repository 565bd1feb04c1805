package app.core;

/**
 * Builder for {@link TrustedMessage}.
 */
public final class DefaultSwitchMessage extends MessageBuilder2 {
    public DefaultSwitchMessage() {
        super(TrustedMessage.getDefaultInstance());
    }

    public DefaultSwitchMessage(int i) {
        super(TrustedMessage.getDefaultInstance());
    }
}
