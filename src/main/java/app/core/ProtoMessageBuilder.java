/*
 * Seeds each builder with ProtoMessageImpl's default instance through BaseMessage.
 */
package app.core;

/** Builds a ProtoMessageImpl. */
public final class ProtoMessageBuilder extends BaseMessage {
    public ProtoMessageBuilder() {
        super(ProtoMessageImpl.getDefaultInstance());
    }
}
