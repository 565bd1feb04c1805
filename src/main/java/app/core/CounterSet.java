package app.core;

public final class CounterSet extends BaseMessage implements MessageFactory {
    public CounterSet() {
        super(CounterImpl.getDefaultInstance());
    }

    public final void writeTo(ByteStringValue value) {
        // When dirty, ensureOwnCopy runs once and the flag is cleared before the message is
        // written.
        if (this.dirty) {
            ensureOwnCopy();
            this.dirty = false;
        }
        CounterImpl.write((CounterImpl) this.message, value);
    }

    /**
     * The int argument is ignored. This builds the same message as the no-argument constructor.
     */
    public CounterSet(int i) {
        super(CounterImpl.getDefaultInstance());
    }
}
