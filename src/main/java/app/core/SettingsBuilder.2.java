package app.core;

public final class SettingsBuilder extends BaseMessage
        implements MessageFactory {

    public SettingsBuilder() {
        super(SettingData.getDefaultInstance());
    }

    public SettingsBuilder(int ignored) {
        super(SettingData.getDefaultInstance());
    }

}
