/*
 * Builder that starts from the default TrustedMessage instance, whichever constructor is used.
 */
package app.core;

/**
 * Builder for {@link TrustedMessage}.
 */
public final class DefaultSwitchMessage extends BaseMessage {
    public DefaultSwitchMessage() {
        super(TrustedMessage.getDefaultInstance());
    }

    /**
     * The int argument is ignored; this behaves like the no-argument constructor.
     */
    public DefaultSwitchMessage(int i) {
        super(TrustedMessage.getDefaultInstance());
    }
}
