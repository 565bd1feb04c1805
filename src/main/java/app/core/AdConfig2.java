package app.core;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The publisher web view's listener for H5 ad events (IH5AdsEventListener): each event arrives as
 * its serialized text.
 */
public interface AdConfig2 extends IInterface {
    void onEvent(String event) throws RemoteException;

    /** Sends an event message that is already serialized. */
    default void dispatch(String message) throws RemoteException {
        onEvent(message);
    }
}
