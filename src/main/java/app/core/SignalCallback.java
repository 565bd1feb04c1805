package app.core;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/** Receives the result of a signal request across the binder: a token, or a custom event. */
public interface SignalCallback extends IInterface {
    void onTokenReceived(String token) throws RemoteException;

    void onCustomEvent(Bundle extras, String name, String value) throws RemoteException;
}
