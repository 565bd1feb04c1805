package app.core;

/**
 * Base of the settings holders; DefaultSettings3 adds nothing to it.
 */
public abstract class SettingsBase {
}
