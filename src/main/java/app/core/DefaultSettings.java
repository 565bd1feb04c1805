package app.core;

/** Builder started from the default {@link SettingsRecord} instance. */
public final class DefaultSettings extends BaseMessage implements Disposable {
    public DefaultSettings() {
        super(SettingsRecord.getDefaultInstance());
    }
}
