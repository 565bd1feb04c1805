/*
 * Binder-facing interface for sending a callback, a request or an event, each with a Bundle of
 * properties and an AdCallback; every call may throw RemoteException.
 */
package app.core;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface AdReportInterface extends IInterface {
   void sendCallback(String eventType, Bundle properties, AdCallback callback) throws RemoteException;

   void sendRequest(Bundle properties, AdCallback callback) throws RemoteException;

   void sendEvent(Bundle properties, AdCallback callback) throws RemoteException;
}
