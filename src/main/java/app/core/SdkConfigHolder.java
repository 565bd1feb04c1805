package app.core;

/**
 * Builder shared by three config messages; the constructor used picks whose default instance it
 * starts from.
 */
public final class SdkConfigHolder extends BaseMessage implements MessageFactory {

    /** Builds a {@link ConfigDefaults}. */
    public SdkConfigHolder() {
        super(ConfigDefaults.getDefaultInstance());
    }

    /** Builds a {@link ConfigMessage4}; the int is unused. */
    public SdkConfigHolder(int ignored) {
        super(ConfigMessage4.getDefaultInstance());
    }

    /** Builds a {@link DefaultInstance}; the argument is unused. */
    public SdkConfigHolder(DefaultInstance ignored) {
        super(DefaultInstance.getDefaultInstance());
    }
}
