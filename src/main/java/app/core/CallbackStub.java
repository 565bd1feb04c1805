/*
 * Video controller stub that only stores and returns a lifecycle callback; every playback, state
 * and query method throws RemoteException instead of acting.
 */
package app.core;

import android.os.RemoteException;

import ads.client.AdEventCallback;
import ads.client.VideoControllerStub;

public final class CallbackStub extends VideoControllerStub {

    /**
     * Guards both reads and writes of callback, so a getter never interleaves with a setter.
     */
    public final Object lock = new Object();

    /**
     * Volatile as well as guarded by lock, and null until setVideoLifecycleCallbacks runs.
     */
    public volatile AdEventCallback callback;

    @Override
    public final void setVideoLifecycleCallbacks(AdEventCallback callback) throws RemoteException {
        synchronized (lock) {
            this.callback = callback;
        }
    }

    @Override
    public final void stop() throws RemoteException {
        // Throws on every call, so remote callers get no playback control from this controller;
        // the same holds for each method below except the callback getter.
        throw new RemoteException();
    }

    @Override
    public final void pause() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void play() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void mute(boolean muted) throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final boolean isCustomControlsEnabled() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final boolean isClickToExpandEnabled() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final boolean isMuted() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final float getCurrentTime() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final int getPlaybackState() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final float getAspectRatio() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final float getDuration() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final AdEventCallback getVideoLifecycleCallbacks() throws RemoteException {
        // Returns whatever the last setVideoLifecycleCallbacks call stored, or null if it was
        // never called.
        synchronized (lock) {
            return callback;
        }
    }
}
