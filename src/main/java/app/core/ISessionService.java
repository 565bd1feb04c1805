package app.core;

import android.os.IInterface;
import android.os.RemoteException;

import convert.ImageConverter;

/**
 * A remote interface; createSession can fail with RemoteException if the other process is gone.
 */
public interface ISessionService extends IInterface {
    SessionHandle createSession(ImageConverter any, SessionCallback info) throws RemoteException;
}
