package app.core;

public abstract class BaseRequestHolder extends BaseMessage implements MessageFactory {
    public RequestConfig config;

    public BaseRequestHolder() {
        int defaultValue = RequestConfig.DEFAULT;
        // Always fails with a NullPointerException.
        throw null;
    }
}
