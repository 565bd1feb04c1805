/*
 * Decodes incoming binder transactions for the native callback interface and applies them to the
 * NativeCallbackImpl that this stub must be. Code 1 reads an ad mapper binder, stores it as the
 * last request and completes the response sink. Code 2 reports an error string with code 0, and
 * code 3 reads a ResponseInfoParcel and passes it to sendResult. Unknown codes return false
 * without writing a reply.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class NativeCallbackStub extends BinderStub implements CallbackInterface {

    public NativeCallbackStub() {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.INativeCallback");
    }
    
    @Override
    public final boolean dispatchTransact(int code, Parcel data, Parcel reply) throws RemoteException {
        NativeCallbackImpl nativeAdCallback;
        switch (code) {
            default: {
                return false;
            }
            case 1: {
                IBinder binder = data.readStrongBinder();
                AdSignalsInterface adapter;
                // A null binder leaves the stored mapper null, but the sink is still completed.
                if (binder == null) {
                    adapter = null;
                } else {
                    // A same-process object that implements the interface is used directly;
                    // otherwise the binder is wrapped in a UnifiedNativeAdMapperProxy.
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
                    adapter = localInterface instanceof AdSignalsInterface ? (AdSignalsInterface) localInterface : new UnifiedNativeAdMapperProxy(binder);
                }
                // Called once each transaction's arguments have been read and before they are
                // acted on.
                ParcelUtils.enforceNoDataAvail(data);
                // The cast requires every concrete subclass to be a NativeCallbackImpl.
                nativeAdCallback = (NativeCallbackImpl) this;
                nativeAdCallback.holder.lastRequest = adapter;
                ((ResponseSink)nativeAdCallback.sinkHolder.source).complete();
                break;
            }
            case 2: {
                String error = data.readString();
                ParcelUtils.enforceNoDataAvail(data);
                nativeAdCallback = (NativeCallbackImpl) this;
                ((ResponseSink)nativeAdCallback.sinkHolder.source).report(error, 0);
                break;
            }
            case 3: {
                ads.client.ResponseInfoParcel responseInfoParcel = (ads.client.ResponseInfoParcel) ParcelUtils.readParcelable(data, ads.client.ResponseInfoParcel.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                nativeAdCallback = (NativeCallbackImpl) this;
                nativeAdCallback.sendResult(responseInfoParcel);
                break;
            }
        }
        // Every handled code writes the no-exception header, even though no return value follows
        // it.
        reply.writeNoException();
        return true;
    }
}
