/*
 * Message factory built on SettingsMessage7's default instance; the int constructor ignores its
 * argument.
 */
package app.core;

public final class AdConfigMessage2
extends BaseMessage
implements MessageFactory {
    public AdConfigMessage2() {
        super(SettingsMessage7.getDefaultInstance());
    }

    public AdConfigMessage2(int i) {
        super(SettingsMessage7.getDefaultInstance());
    }
}
