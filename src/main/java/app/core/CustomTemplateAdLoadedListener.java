package app.core;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface told when a custom template ad has loaded, with the loaded ad.
 */
public interface CustomTemplateAdLoadedListener extends IInterface {
    void onCustomTemplateAdLoaded(RemoteAdCallback ad) throws RemoteException;
}
