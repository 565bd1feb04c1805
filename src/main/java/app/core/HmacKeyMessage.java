/*
 * Message factory built on HmacKey's default instance; the int constructor ignores its argument.
 */
package app.core;

public final class HmacKeyMessage
extends BaseMessage
implements MessageFactory {
    public HmacKeyMessage() {
        super(HmacKey.getDefaultInstance());
    }

    public HmacKeyMessage(int i) {
        super(HmacKey.getDefaultInstance());
    }
}
