/*
 * Renderer and Handler callback in which every overridden method throws a NullPointerException
 * through throw null, so none of them returns normally. Only construction completes, and it passes
 * 0 to the TrackRenderer constructor.
 */
package app.core;

import android.os.Handler;
import android.os.Message;

public final class StubMessageHandler extends TrackRenderer implements Handler.Callback {
    protected StubMessageHandler() {
        // The constructor is protected in a final class, so only code in app.core can create an
        // instance.
        super(0);
    }

    @Override
    public final boolean handleMessage(Message message) {
        throw null;
    }

    @Override
    public final boolean hasReadStreamToEnd() {
        throw null;
    }

    @Override
    public final boolean isSourceReady() {
        throw null;
    }

    @Override
    public final String getName() {
        throw null;
    }

    @Override
    public final void onDisabled() {
        throw null;
    }

    @Override
    public final void onPositionReset(long j, long j2) {
        throw null;
    }

    @Override
    public final void onStreamChanged(long j, long j2) {
        throw null;
    }

    @Override
    public final void readStream(long j, boolean z) {
        throw null;
    }

    @Override
    public final int supportsFormat(Format format) {
        throw null;
    }
}
