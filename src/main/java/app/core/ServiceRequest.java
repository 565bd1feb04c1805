package app.core;

import java.util.Map;

/** A source of media data; a transfer listener hears of each transfer it makes. */
public interface ServiceRequest {
    void addTransferListener(SessionListener transferListener);

    Map getResponseHeaders();
}
