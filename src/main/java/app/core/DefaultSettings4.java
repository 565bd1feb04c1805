package app.core;

public final class DefaultSettings4 extends BaseMessage implements MessageFactory {

    public DefaultSettings4() {
        super(SettingsMessage.getDefaultInstance());
    }

    public DefaultSettings4(int i) {
        super(SettingsMessage.getDefaultInstance());
    }
}
