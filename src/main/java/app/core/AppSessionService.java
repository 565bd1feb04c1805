/*
 * Declares a binder-style interface, since it extends IInterface as well as AppInstanceClient, for
 * reading an app instance id, session id, GMP app id, current screen name and class and a
 * timestamp, and for logging bundles, named events and image-handle events, setting consent and a
 * user id; each call may throw RemoteException.
 */
package app.core;

import app.wrapper.ImageHandle;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface AppSessionService extends IInterface, AppInstanceClient {
    String getAppInstanceId() throws RemoteException;
    
    long getTimestamp() throws RemoteException;
    
    void logBundle(Bundle bundle, String origin, String name) throws RemoteException;
    
    void logEvent(String name) throws RemoteException;
    
    void sendEvent(app.wrapper.ImageHandle handle, String origin, String name) throws RemoteException;
    
    void setConsent(Bundle consent) throws RemoteException;
    
    void setUserId(String userId) throws RemoteException;
    
    String getCurrentScreenName() throws RemoteException;
    
    String getCurrentScreenClass() throws RemoteException;
    
    String getSessionId() throws RemoteException;
    
    String getGmpAppId() throws RemoteException;
}
