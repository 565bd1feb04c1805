package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The loader an ad loader builder hands out (IAdLoader): loads one or several ads for a request
 * and tells which mediation adapter answered.
 */
public interface CountdownNoClickListener extends IInterface {
    void loadAd(AdRequest request) throws RemoteException;

    String getAdapterClassName() throws RemoteException;

    boolean isLoading() throws RemoteException;

    String getLoadedAdapterName() throws RemoteException;

    void loadAds(AdRequest request, int count) throws RemoteException;
}
