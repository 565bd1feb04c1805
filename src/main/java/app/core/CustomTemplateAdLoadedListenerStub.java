/*
 * Receives the custom template ad-loaded callback over Binder. The constructor registers the
 * listener descriptor, and dispatchTransact unpacks the ad binder from each incoming transaction
 * and passes it to onCustomTemplateAdLoaded, which subclasses implement.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CustomTemplateAdLoadedListenerStub extends BinderStub implements CustomTemplateAdLoadedListener
{
    @Override
    public final boolean dispatchTransact(final int n, final Parcel parcel, final Parcel parcel2) throws RemoteException {
        // Only transaction code 1 is handled here, and it reaches this listener's own method. Any
        // other code returns false.
        if (n == 1) {
            final IBinder strongBinder = parcel.readStrongBinder();
            final RemoteAdCallback remoteAdCallback;
            // A null binder is passed on as null. A binder whose local interface is already a
            // RemoteAdCallback is used directly, and any other binder is wrapped in a
            // RemoteAdCallbackProxy.
            if (strongBinder == null) {
                remoteAdCallback = null;
            }
            else {
                final IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
                if (queryLocalInterface instanceof RemoteAdCallback) {
                    remoteAdCallback = (RemoteAdCallback)queryLocalInterface;
                }
                else {
                    remoteAdCallback = new RemoteAdCallbackProxy(strongBinder);
                }
            }
            ParcelUtils.enforceNoDataAvail(parcel);
            this.onCustomTemplateAdLoaded(remoteAdCallback);
            // The reply is written only after the listener returns.
            parcel2.writeNoException();
            return true;
        }
        return false;
    }
    
    public CustomTemplateAdLoadedListenerStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener");
    }
}
