package app.core;

/** Receives the events that amend the pending log event: a modified request, a payload, and others. */
public interface PayloadListener2 {
    void onRequestModified(VersionInfo event);

    void onPayload(VersionInfo event);

    void onEvent(VersionInfo event);
}
