/*
 * Declares operations to create and register Handler2 instances, to open and close, and to report
 * errors to a receiver.
 */
package app.core;

import java.io.IOException;

public interface RequestDispatcher {

    Handler2 createHandler(int pageView, ChunkQueue content);

    void open() throws IOException;

    void close();

    void register(Handler2 handler);

    void reportError(Renderer2 errorInfo, Receiver receiver);
}
