package app.core;

/**
 * Starts from the default instance of {@link ConfigMessage13}.
 */
public final class DefaultSetup extends BaseMessage implements MessageFactory {
    public DefaultSetup() {
        super(ConfigMessage13.getDefaultInstance());
    }

    /**
     * The int argument is ignored, so both constructors give the same default start.
     */
    public DefaultSetup(int i) {
        super(ConfigMessage13.getDefaultInstance());
    }
}
