/*
 * Groups a ResponseBuilder, MessageSink and EventHandler, plus a mutable count that the
 * constructor leaves at 0.
 */
package app.core;

public final class Triple {
    public final ResponseBuilder builder;
    public final MessageSink sink;
    public final EventHandler handler;
    public int count;

    public Triple(
            ResponseBuilder builder, MessageSink sink, EventHandler handler) {
        this.builder = builder;
        this.sink = sink;
        this.handler = handler;
    }
}
