/*
 * Message wrapper whose constructors both seed BaseMessage with the shared RenderConfigMessage
 * default instance. The int argument is ignored.
 */
package app.core;

public final class DefaultInstanceMessage
    extends BaseMessage
    implements MessageFactory {
    public DefaultInstanceMessage() {
        super(RenderConfigMessage.getDefaultInstance());
    }

    public DefaultInstanceMessage(int ignored) {
        super(RenderConfigMessage.getDefaultInstance());
    }
}
