package app.core;

/** A state the player's listeners are told about: the settings in force, whose value they get. */
public final class SettingsEntry {
    public final Settings settings;

    public SettingsEntry(Settings settings) {
        this.settings = settings;
    }

    /** The settings in force and the value they carry. */
    public static final class Settings {
        public final Object value;

        public Settings(Object value) {
            this.value = value;
        }
    }
}
