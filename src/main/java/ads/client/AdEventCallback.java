/*
 * Declares the remote callback that drives an ad's lifecycle: resume, pause, release, destroy, and
 * switching its sound on or off.
 */
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdEventCallback extends IInterface {

    void resume() throws RemoteException;

    void pause() throws RemoteException;

    void release() throws RemoteException;

    void destroy() throws RemoteException;

    void setMuted(boolean mute) throws RemoteException;
}
