/*
 * Builder-style wrapper over ProtoMessage.getInstance(); both constructors start from that same
 * instance.
 */
package app.core;

public final class DefaultMessage extends BaseMessage implements Disposable {

    public DefaultMessage() {
        super(ProtoMessage.getInstance());
    }

    // The argument is not used.
    public DefaultMessage(int ignored) {
        super(ProtoMessage.getInstance());
    }
}
