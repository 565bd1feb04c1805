/*
 * A BaseMessage on MessageDescriptor's descriptor; the int constructor ignores its argument.
 */
package app.core;

public final class DefaultRenderer extends BaseMessage implements MessageFactory {
    public DefaultRenderer() {
        super(MessageDescriptor.getDescriptor());
    }

    public DefaultRenderer(int i) {
        this();
    }
}
