package app.core;

import android.os.RemoteException;

/**
 * Remote listener told when the user clicks an asset of a custom template ad.
 */
public interface AssetReporter {
    void onCustomClick(RemoteAdCallback ad, String assetName) throws RemoteException;
}
