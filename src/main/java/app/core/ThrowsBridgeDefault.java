/*
 * Message object built on SettingsMessage5's default instance; both constructors yield the same
 * state.
 */
package app.core;

public final class ThrowsBridgeDefault extends BaseMessage implements MessageFactory {
    public ThrowsBridgeDefault() {
        super(SettingsMessage5.getDefaultInstance());
    }

    // The argument is ignored.
    public ThrowsBridgeDefault(int i) {
        super(SettingsMessage5.getDefaultInstance());
    }
}
