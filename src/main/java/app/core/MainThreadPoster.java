package app.core;

import android.os.Handler;
import android.os.Looper;

/** Holds a handler bound to the creating thread's looper. */
public final class MainThreadPoster {

    public final AudioTrackPool owner;

    public final Handler handler;

    public final TrackEventCallback callback;

    public MainThreadPoster(AudioTrackPool owner) {
        this.owner = owner;
        // Binds to the constructing thread's looper, which need not be the main one; that thread
        // must have a looper.
        this.handler = new Handler(Looper.myLooper());
        this.callback = new TrackEventCallback(this);
    }
}
