package app.core;

public final class ThrowsWrapperA extends BaseMessage implements MessageFactory {
    public ThrowsWrapperA() {
        super(ConfigMessage.getDefaultInstance());
    }

    /**
     * The int argument is ignored; both constructors build on the default ConfigMessage.
     */
    public ThrowsWrapperA(int i) {
        super(ConfigMessage.getDefaultInstance());
    }
}
