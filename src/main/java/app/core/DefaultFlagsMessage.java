/*
 * Message built on the shared FlagsConfig instance; the int constructor behaves the same as the
 * no-argument one.
 */
package app.core;

public final class DefaultFlagsMessage extends BaseMessage implements Disposable {
    public DefaultFlagsMessage() {
        super(FlagsConfig.getInstance());
    }

    public DefaultFlagsMessage(final int unused) {
        super(FlagsConfig.getInstance());
    }
}
