/*
 * Adds nothing to SettingsBase beyond being a separate, final type.
 */
package app.core;

public final class DefaultSettings3 extends SettingsBase {}
