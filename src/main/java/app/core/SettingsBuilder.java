package app.core;

public final class SettingsBuilder extends MessageBuilder2 implements MessageFactory {

    public SettingsBuilder() {
        super(VersionInfo.newBuilder());
    }

    public SettingsBuilder(int unused) {
        super(VersionInfo.newBuilder());
    }

    // Setter methods for the settings builder.

    public final void setIntValue(int value) {
        if (isBuilt) {
            copyInstance();
            isBuilt = false;
        }
        VersionInfo.setInt((VersionInfo) instance, value);
    }

    public final void setLongValue(long value) {
        if (isBuilt) {
            copyInstance();
            isBuilt = false;
        }
        VersionInfo.setLong((VersionInfo) instance, value);
    }

    public final void setStringValue(String value) {
        if (isBuilt) {
            copyInstance();
            isBuilt = false;
        }
        VersionInfo.setString((VersionInfo) instance, value);
    }

    public final void setOtherStringValue(String value) {
        if (isBuilt) {
            copyInstance();
            isBuilt = false;
        }
        VersionInfo.setOtherString((VersionInfo) instance, value);
    }
}
