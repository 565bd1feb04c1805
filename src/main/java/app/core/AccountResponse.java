package app.core;

import java.io.IOException;

/**
 * The listener that the event callbacks (Callback.accept) hand each event to: one method per
 * event the callbacks deliver.
 */
public interface AccountResponse {
    void attachNative(NativeHandle handle);

    void setTrackId(int trackId);

    void setFormat(Format format);

    void updateSubtag(Format format);

    void register(Manager metadata, ViewEventHandler handler);

    void onError(IOException error);

    void applyLevel(int level);

    void onEvent(StateSnapshot session, int type, long timestamp);

    void setListener(ListenerHolder listener);

    void onResponse(int code);

    void cancel();

    /** A decoder failed while the player read or played its media. */
    void onCodecError(StateSnapshot eventTime, Exception error);

    /** A bandwidth sample: the load time, the bytes loaded and the bitrate estimate. */
    void onBandwidthEstimate(StateSnapshot eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate);
}
