/*
 * A BaseMessage built on SettingsMessage4's default instance; the int constructor ignores its
 * argument.
 */
package app.core;

public final class ListHolder extends BaseMessage {
    public ListHolder() {
        super(SettingsMessage4.getDefaultInstance());
    }

    public ListHolder(int i) {
        super(SettingsMessage4.getDefaultInstance());
    }
}
