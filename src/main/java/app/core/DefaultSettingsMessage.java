/*
 * Message built on StreamConfig's default instance; the int constructor behaves the same as the
 * no-argument one.
 */
package app.core;

public final class DefaultSettingsMessage extends BaseMessage implements Disposable {
    public DefaultSettingsMessage() {
        super(StreamConfig.defaultInstance());
    }

    public DefaultSettingsMessage(final int unused) {
        super(StreamConfig.defaultInstance());
    }
}
