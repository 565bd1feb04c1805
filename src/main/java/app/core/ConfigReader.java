package app.core;

/** Reads typed config values by key, with a default for each. */
public interface ConfigReader {
    String getString(String key, String defaultValue);
    Boolean getBoolean(String key, boolean defaultValue);
    Long getLong(String key, long defaultValue);
    Double getDouble(String key, double defaultValue);
}
