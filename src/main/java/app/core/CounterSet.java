/*
 * Wraps a CounterMessage that starts as the default instance and serializes it into a byte value
 * or a byte sequence. Both writeTo overloads first call ensureOwnCopy when dirty is set and then
 * clear the flag, so the write reads the copied message.
 */
package app.core;

public final class CounterSet extends BaseMessage implements MessageFactory {
    public CounterSet() {
        super(CounterMessage.getDefaultInstance());
    }

    public final void writeTo(ByteStringValue value) {
        if (this.dirty) {
            ensureOwnCopy();
            this.dirty = false;
        }
        CounterMessage.write((CounterMessage) this.message, value);
    }

    /** The same for any byte sequence. */
    public final void writeTo(ByteSequence value) {
        if (this.dirty) {
            ensureOwnCopy();
            this.dirty = false;
        }
        CounterMessage.write((CounterMessage) this.message, value);
    }

    /**
     * The int argument is ignored, and this builds the same default-backed state as the
     * no-argument constructor.
     */
    public CounterSet(int i) {
        super(CounterMessage.getDefaultInstance());
    }
}
