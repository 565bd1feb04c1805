package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Remote controller of an ad's video: play, pause, stop and mute it, read its state, position,
 * duration and aspect ratio, and set the callbacks told of its lifecycle.
 */
public interface MediationAdapter extends IInterface {
    void play() throws RemoteException;

    void pause() throws RemoteException;

    void mute(boolean muted) throws RemoteException;

    boolean isMuted() throws RemoteException;

    int getPlaybackState() throws RemoteException;

    float getAspectRatio() throws RemoteException;

    float getCurrentTime() throws RemoteException;

    void setVideoLifecycleCallbacks(AdEventCallback callbacks) throws RemoteException;

    float getDuration() throws RemoteException;

    boolean isCustomControlsEnabled() throws RemoteException;

    AdEventCallback getVideoLifecycleCallbacks() throws RemoteException;

    boolean isClickToExpandEnabled() throws RemoteException;

    void stop() throws RemoteException;
}
