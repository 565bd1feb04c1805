/*
 * Builds a SinkMessage starting from its default instance. writeConst first calls ensureOwnCopy
 * and clears dirty when dirty is set, then stores the value. The int constructor ignores its
 * argument.
 */
package app.core;

public final class StreamSink extends BaseMessage implements MessageFactory {
    public StreamSink() {
        super(SinkMessage.getDefaultInstance());
    }

    public final void writeConst(int i) {
        if (this.dirty) {
            ensureOwnCopy();
            this.dirty = false;
        }
        SinkMessage.setValue((SinkMessage) this.message, i);
    }

    public StreamSink(int i) {
        super(SinkMessage.getDefaultInstance());
    }
}
