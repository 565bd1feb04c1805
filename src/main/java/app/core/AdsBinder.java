/*
 * Message builder whose starting default instance depends on the constructor used; the int
 * argument only selects the overload.
 */
package app.core;

public final class AdsBinder
        extends BaseMessage
        implements MessageFactory {

    public AdsBinder() {
        super(ProtoMessage3.defaultInstance());
    }

    public AdsBinder(int ignored) {
        super(StatusMessage2.getDefaultInstance());
    }
}
