package app.core;

public final class ConfigHolder {
    public static ConfigHolder instance;
    public AdConfig3 primaryConfig;
    public ViewRegistry secondaryConfig;
    public float scale = 0.0f;

    /**
     * Lazily creates the one shared holder on the first call.
     */
    public static ConfigHolder getInstance() {
        if (instance == null) {
            instance = new ConfigHolder();
        }
        return instance;
    }

    /** The reward's name and value pair the reward pings carry; may be null. */
    public ConfigData configData;
}
