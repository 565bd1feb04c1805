package app.core;

import java.io.IOException;

/**
 * Listener of a media source's loads, told with the window index and period of each event: a
 * format change downstream (onStart), and a load that started (onEnd), completed (onRead), failed
 * (onError) or was canceled (onCancel).
 */
public interface Dispatcher2 {
    void onStart(int windowIndex, TimedValue periodId, SelectionEntry mediaLoadData);

    void onEnd(int windowIndex, TimedValue periodId, SequenceCounter loadEventInfo, SelectionEntry mediaLoadData);

    void onRead(int windowIndex, TimedValue periodId, SequenceCounter loadEventInfo, SelectionEntry mediaLoadData);

    void onError(int windowIndex, TimedValue periodId, SequenceCounter loadEventInfo, SelectionEntry mediaLoadData, IOException error, boolean wasCanceled);

    void onCancel(int windowIndex, TimedValue periodId, SequenceCounter loadEventInfo, SelectionEntry mediaLoadData);
}
