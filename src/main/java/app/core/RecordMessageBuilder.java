package app.core;

/**
 * Builder of RecordMessage, seeded with its default instance.
 */
public final class RecordMessageBuilder extends BaseMessage implements MessageFactory {
    public RecordMessageBuilder() {
        super(RecordMessage.getDefaultInstance());
    }

    /** Sets the record's config to what the config builder built. */
    public final void write(ThrowsWrapperA configBuilder) {
        // When dirty, the message is copied first and the flag cleared, so later writes skip the
        // copy.
        if (dirty) {
            ensureOwnCopy();
            dirty = false;
        }
        RecordMessage.setConfig((RecordMessage) message, (ConfigMessage) configBuilder.build());
    }
}
