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

    /** Makes the builder's message its own before the first change, as each setter does. */
    public final void initialize() {
        if (dirty) {
            ensureOwnCopy();
            dirty = false;
        }
    }
}
