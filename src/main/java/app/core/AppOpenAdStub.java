/*
 * Reads incoming binder transactions for an app-open ad interface and routes each transaction code
 * to the matching interface method that subclasses provide. Codes 2 and 5 call a getter and write
 * the returned binder into the reply. Codes 3 and 4 turn received binders into callback objects.
 * Codes 6 and 7 pass a flag or a paid-event listener. Codes 3, 4, 6 and 7 run
 * ParcelUtils.enforceNoDataAvail on the request before calling their method, and every handled
 * code writes a no-exception header to the reply.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import ads.client.AdService;
import ads.client.NativeAdContent;
import ads.client.PaidEventListener;
import ads.client.PaidEventListenerStub;
import app.wrapper.ImageHandle;

public abstract class AppOpenAdStub extends BinderStub implements RemoteInterface {
    @Override
    public final boolean dispatchTransact(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
        AppOpenPresentationCallbackProxy appOpenAdPresentationCallbackProxy;
        RemoteCallback6 appOpenAdFullScreenContentCallbackProxy;
        switch (i) {
            case 2:
                AdService ca = getAdService();
                // For getter codes the no-exception header is written before the binder, so the
                // reply holds the status first and then the returned interface.
                parcel2.writeNoException();
                ParcelUtils.writeBinder(parcel2, ca);
                return true;
            case 3:
                IBinder binder = parcel.readStrongBinder();
                // A null binder becomes a null callback rather than a wrapped one.
                if (binder == null) {
                    appOpenAdPresentationCallbackProxy = null;
                } else {
                    // When the binder lives in this process, queryLocalInterface returns the local
                    // object and it is used directly; otherwise a new proxy wraps the remote
                    // binder.
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.appopen.client.IAppOpenAdPresentationCallback");
                    if (queryLocalInterface instanceof AppOpenPresentationCallbackProxy) {
                        appOpenAdPresentationCallbackProxy = (AppOpenPresentationCallbackProxy) queryLocalInterface;
                    } else {
                        appOpenAdPresentationCallbackProxy = new AppOpenPresentationCallbackProxy(binder);
                    }
                }
                ParcelUtils.enforceNoDataAvail(parcel);
                setPresentationCallback(appOpenAdPresentationCallbackProxy);
                parcel2.writeNoException();
                return true;
            case 4:
                // The image handle binder is read before the callback binder, so the caller must
                // write them in that order.
                ImageHandle fJ = ImageHandle.Stub.asInterface(parcel.readStrongBinder());
                IBinder binder2 = parcel.readStrongBinder();
                if (binder2 == null) {
                    appOpenAdFullScreenContentCallbackProxy = null;
                } else {
                    IInterface queryLocalInterface2 = binder2.queryLocalInterface("com.google.android.gms.ads.internal.appopen.client.IAppOpenFullScreenContentCallback");
                    if (queryLocalInterface2 instanceof RemoteCallback6) {
                        appOpenAdFullScreenContentCallbackProxy = (RemoteCallback6) queryLocalInterface2;
                    } else {
                        appOpenAdFullScreenContentCallbackProxy = new AppOpenCallbackProxy(binder2);
                    }
                }
                ParcelUtils.enforceNoDataAvail(parcel);
                show(fJ, appOpenAdFullScreenContentCallbackProxy);
                parcel2.writeNoException();
                return true;
            case 5:
                NativeAdContent nativeAdContent = getNativeAdContent();
                parcel2.writeNoException();
                ParcelUtils.writeBinder(parcel2, nativeAdContent);
                return true;
            case 6:
                ClassLoader classLoader = ParcelUtils.CLASS_LOADER;
                boolean z = false;
                // Any nonzero int reads as true; for example 2 enables immersive mode just as 1
                // does.
                if (parcel.readInt() != 0) {
                    z = true;
                }
                ParcelUtils.enforceNoDataAvail(parcel);
                setImmersiveMode(z);
                parcel2.writeNoException();
                return true;
            case 7:
                PaidEventListener i3 = PaidEventListenerStub.asInterface(parcel.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(parcel);
                setPaidEventListener(i3);
                parcel2.writeNoException();
                return true;
            // Unknown codes return false, which reports the transaction as unhandled.
            default:
                return false;
        }
    }

    public AppOpenAdStub() {
        // The descriptor string given to the base class names the interface these transaction
        // codes belong to.
        super("com.google.android.gms.ads.internal.appopen.client.IAppOpenAd");
    }
}
