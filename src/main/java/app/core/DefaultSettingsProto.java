/*
 * A BaseMessage started from ValueProtoMessage's shared default instance.
 */
package app.core;

public final class DefaultSettingsProto extends BaseMessage implements MessageFactory {
    public DefaultSettingsProto() {
        super(ValueProtoMessage.getDefaultInstance());
    }
}
