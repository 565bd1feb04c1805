package app.core;

public final class DefaultSettings4 extends MessageBuilder2 implements MessageFactory {

    public DefaultSettings4() {
        super(SettingsMessage.getDefaultInstance());
    }

    public DefaultSettings4(int i) {
        super(SettingsMessage.getDefaultInstance());
    }
}
