/*
 * Abstract message type that is also a MessageFactory and exposes a public, mutable RequestConfig
 * field.
 */
package app.core;

public abstract class BaseRequestHolder extends BaseMessage implements MessageFactory {
    public RequestConfig config;

    public BaseRequestHolder() {
        super((GeneratedMessage) null);
        // Always fails with a NullPointerException.
        throw null;
    }
}
