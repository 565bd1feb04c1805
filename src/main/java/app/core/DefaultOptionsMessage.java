/*
 * Message built on StreamMode's default instance; the int constructor behaves the same as the
 * no-argument one.
 */
package app.core;

public final class DefaultOptionsMessage extends BaseMessage implements Disposable {
    public DefaultOptionsMessage() {
        super(StreamMode.defaultInstance());
    }

    public DefaultOptionsMessage(final int unused) {
        super(StreamMode.defaultInstance());
    }
}
