/*
 * Message object built on SettingsMessage6's default instance; both constructors yield the same
 * state.
 */
package app.core;

public final class ThrowsBridgeAlt extends BaseMessage implements MessageFactory {
    public ThrowsBridgeAlt() {
        super(SettingsMessage6.getDefaultInstance());
    }

    // The argument is ignored.
    public ThrowsBridgeAlt(int i) {
        super(SettingsMessage6.getDefaultInstance());
    }
}
