/*
 * Message object built on SettingsMessage7's default instance; both constructors yield the same
 * state.
 */
package app.core;

public final class ThrowsBridgeDefaults extends BaseMessage implements MessageFactory {
    public ThrowsBridgeDefaults() {
        super(SettingsMessage7.getDefaultInstance());
    }

    // The argument is ignored.
    public ThrowsBridgeDefaults(int i) {
        super(SettingsMessage7.getDefaultInstance());
    }
}
