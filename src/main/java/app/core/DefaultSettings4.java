/*
 * Message whose two constructors both start from the Keyset default; the int argument is ignored.
 */
package app.core;

public final class DefaultSettings4 extends BaseMessage implements MessageFactory {

    public DefaultSettings4() {
        super(Keyset.getDefaultInstance());
    }

    public DefaultSettings4(int i) {
        super(Keyset.getDefaultInstance());
    }
}
