/*
 * Receives incoming binder calls for an ad-loader interface and sends each transaction code to an
 * abstract method that a subclass supplies. Requests arrive as an AdRequest read from the data
 * parcel. Each handled case writes writeNoException to the reply before any payload, so the caller
 * reads the success header first.
 */
package ads.client;

import app.core.BinderStub;
import app.core.ParcelUtils;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class AdLoaderStub extends BinderStub implements CountdownNoClickListener {

  public AdLoaderStub() {
    super("com.google.android.gms.ads.internal.client.IAdLoader");
  }

  @Override
  public final boolean dispatchTransact(int transactionCode, Parcel data, Parcel reply)
      throws RemoteException {
    AdRequest requestInterface;
    switch (transactionCode) {
      // Code 1 reads one AdRequest, requires that nothing is left in the parcel, then starts a
      // single load, and the reply has no payload.
      case 1:
        requestInterface = (AdRequest)
            ParcelUtils.readParcelable(data,
                AdRequest.CREATOR);
        ParcelUtils.enforceNoDataAvail(data);
        loadAd(requestInterface);
        reply.writeNoException();
        return true;
      case 2:
        String adapterClassName = getAdapterClassName();
        reply.writeNoException();
        reply.writeString(adapterClassName);
        return true;
      case 3:
        boolean z = isLoading();
        reply.writeNoException();
        ClassLoader classLoader = ParcelUtils.CLASS_LOADER;
        // The boolean is sent as an int, 1 for true and 0 for false, so the reading side must
        // decode it the same way.
        reply.writeInt(z ? 1 : 0);
        return true;
      case 4:
        String loadedAdapterName = getLoadedAdapterName();
        reply.writeNoException();
        reply.writeString(loadedAdapterName);
        return true;
      // Code 5 expects the AdRequest followed by an int count in that order, so a sender that
      // swaps them would have its parcel misread.
      case 5:
        requestInterface = (AdRequest)
            ParcelUtils.readParcelable(data,
                AdRequest.CREATOR);
        int count = data.readInt();
        ParcelUtils.enforceNoDataAvail(data);
        loadAds(requestInterface, count);
        reply.writeNoException();
        return true;
      // Unknown codes return false without touching the reply.
      default:
        return false;
    }
  }

}
