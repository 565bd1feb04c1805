/*
 * Each get supplies a new HandlerThread, named from a fixed prefix and the track id through
 * AudioKeys.concat. Each accept writes that same track id into an AccountResponse. The track id is
 * the only state either method reads.
 */
package app.core;

import android.os.HandlerThread;

import java.util.function.Consumer;
import java.util.function.Supplier;

public final class AsyncHandlerThreadFactory implements Consumer, Supplier {
    public final int trackId;

    public AsyncHandlerThreadFactory(int trackId) {
        this.trackId = trackId;
    }

    public AsyncHandlerThreadFactory(
            int trackId, Supplier firstProvider, Supplier secondProvider, AdapterOptions options) {
        this.trackId = trackId;
    }

    @Override
    public Object get() {
        int j = trackId;
        return new HandlerThread(strings.AudioKeys.concat("ExoPlayer:MediaCodecAsyncAdapter:", j));
    }

    @Override
    public void accept(Object obj) {
        int i = trackId;
        ((AccountResponse) obj).setTrackId(i);
    }
}
