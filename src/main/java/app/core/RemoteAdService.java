package app.core;

import android.os.RemoteException;

import ads.client.AdRequest;

public interface RemoteAdService {
    boolean isReady();

    boolean sendRequest(AdRequest adRequestParcel, String key, X25519 signals, ResultListener listener) throws RemoteException;
}
