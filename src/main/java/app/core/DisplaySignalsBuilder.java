package app.core;

/**
 * Builder of {@link DisplaySignals}; both constructors start from the default instance.
 */
public final class DisplaySignalsBuilder extends BaseMessage implements MessageFactory {
    public DisplaySignalsBuilder() {
        super(DisplaySignals.getDefaultInstance());
    }

    // The argument is ignored.
    public DisplaySignalsBuilder(int unused) {
        super(DisplaySignals.getDefaultInstance());
    }
}
