package app.core;

import android.os.RemoteException;

import ads.client.AdRequest;

public interface RemoteAdService {
    boolean isReady();

    boolean sendRequest(AdRequest adRequestParcel, String key, X25519 signals, ResultListener listener) throws RemoteException;

    /** The same as sendRequest (the name the ad loader's manager calls it by). */
    default boolean load(AdRequest adRequestParcel, String key, X25519 signals, ResultListener listener) throws RemoteException {
        return sendRequest(adRequestParcel, key, signals, listener);
    }
}
