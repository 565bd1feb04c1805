/*
 * A BaseMessage whose two constructors both start it from TextMessage's shared default instance.
 */
package app.core;

public final class DefaultAdRequestProto extends BaseMessage implements MessageFactory {
    public DefaultAdRequestProto() {
        super(TextMessage.getDefaultInstance());
    }

    public DefaultAdRequestProto(int id) {
        super(TextMessage.getDefaultInstance());
    }
}
