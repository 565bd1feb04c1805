/*
 * Message factory whose two constructors choose between two default message instances; the int
 * argument is ignored.
 */
package app.core;

public final class DefaultConfig extends BaseMessage implements MessageFactory {
    public DefaultConfig() {
        super(ProtoMessageImpl.getDefaultInstance());
    }

    public DefaultConfig(int i) {
        super(ConfigMessage14.getDefaultInstance());
    }
}
