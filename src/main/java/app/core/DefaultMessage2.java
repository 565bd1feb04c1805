/*
 * Message builder that starts from SettingsMessage3's default instance; the int constructor
 * ignores its argument.
 */
package app.core;

public final class DefaultMessage2 extends BaseMessage
implements MessageFactory {
    public DefaultMessage2() {
        super(SettingsMessage3.getDefaultInstance());
    }

    public DefaultMessage2(int unused) {
        this();
    }
}
