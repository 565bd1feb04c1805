/*
 * Unpacks binder transactions for the settings manager. dispatchTransact switches on the
 * transaction code, reads each argument from data in the order the sender wrote it, and calls the
 * matching abstract or interface method. Setters fall through to one shared writeNoException at
 * the end, while getters write their own reply and return early.
 */
package ads.client;

import android.os.Parcel;
import android.os.RemoteException;

import app.core.AdapterCreatorStub;
import app.core.BinderStub;
import app.core.InitializationCallbackProxy;
import app.core.ListListener;
import app.core.ParcelUtils;
import app.wrapper.ImageHandle;

/**
 * The receiving side of MobileAdsSettingManager: each transaction code, as the proxy sends it, is
 * read back and handed to the implementation.
 */
public abstract class MobileAdsSettingManagerStub extends BinderStub implements MobileAdsSettingManager {

    public MobileAdsSettingManagerStub() {
        // The descriptor passed to BinderStub names the interface this binder serves.
        super("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }

    /**
     * These methods are not part of MobileAdsSettingManager; here they are reached through
     * transaction codes.
     */
    public abstract void setAppEventCallback(ImageHandle wrappedContext, String adUnitId) throws RemoteException;

    public abstract void openAdInspector() throws RemoteException;

    public abstract void setPluginName(String pluginName) throws RemoteException;

    public abstract float getAppVolume() throws RemoteException;

    public abstract void setAppId(String appId) throws RemoteException;

    public abstract boolean isAppMuted() throws RemoteException;

    public abstract void setAppVolume(float volume) throws RemoteException;

    public abstract String getVersionString() throws RemoteException;

    public abstract void setAppMuted(boolean muted) throws RemoteException;

    public abstract void setAdInspectorListener(AdInspectorClosedListener listener) throws RemoteException;

    @Override
    public final boolean dispatchTransact(int code, Parcel data, Parcel reply) throws RemoteException {
        switch (code) {
            case 1:
                initializeSdk();
                break;
            case 2:
                setAppVolume(data.readFloat());
                break;
            case 3:
                setAppId(data.readString());
                break;
            case 4:
                // A nonzero int means true; case 8 writes the same 1 or 0 encoding.
                setAppMuted(data.readInt() != 0);
                break;
            case 5:
                // Here the binder is read before the string.
                setAppEventCallback(ImageHandle.Stub.asInterface(data.readStrongBinder()), data.readString());
                break;
            case 6: {
                // The label is read into a local first because the sender wrote it before the
                // binder; inline, left-to-right argument evaluation would read the binder first.
                String label = data.readString();
                setDeviceContext(ImageHandle.Stub.asInterface(data.readStrongBinder()), label);
                break;
            }
            case 7: {
                float volume = getAppVolume();
                reply.writeNoException();
                // The reply carries the no-exception marker ahead of the value; returning here
                // keeps the shared marker at the end from being written a second time.
                reply.writeFloat(volume);
                return true;
            }
            case 8: {
                boolean muted = isAppMuted();
                reply.writeNoException();
                reply.writeInt(muted ? 1 : 0);
                return true;
            }
            case 9: {
                String version = getVersionString();
                reply.writeNoException();
                reply.writeString(version);
                return true;
            }
            case 10:
                setPluginName(data.readString());
                break;
            case 11:
                setAppEventListener(AdapterCreatorStub.asInterface(data.readStrongBinder()));
                break;
            case 12: {
                android.os.IBinder binder = data.readStrongBinder();
                android.os.IInterface local = binder == null ? null
                        : binder.queryLocalInterface("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
                // A same-process binder that already implements ListListener is used directly, and
                // a null binder passes null. Any other binder is wrapped in
                // InitializationCallbackProxy so its calls go across processes.
                registerInitCallback(local instanceof ListListener || binder == null ? (ListListener) local : new InitializationCallbackProxy(binder));
                break;
            }
            case 13: {
                java.util.List items = getPluginList();
                reply.writeNoException();
                reply.writeTypedList(items);
                return true;
            }
            case 14:
                // Reads the configuration with AdRequestParcel.CREATOR, whose two ints come back
                // in written order.
                setRequestConfiguration(ParcelUtils.readParcelable(data, AdRequestParcel.CREATOR));
                break;
            case 15:
                openAdInspector();
                break;
            case 16: {
                android.os.IBinder binder = data.readStrongBinder();
                android.os.IInterface local = binder == null ? null
                        : binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
                // Same unwrapping as code 12, with OnAdInspectorClosedProxy for remote listeners.
                setAdInspectorListener(local instanceof AdInspectorClosedListener || binder == null ? (AdInspectorClosedListener) local : new OnAdInspectorClosedProxy(binder));
                break;
            }
            default:
                // An unknown code returns false without touching the reply.
                return false;
        }
        // A RemoteException thrown by a called method leaves before this marker is written.
        reply.writeNoException();
        return true;
    }
}
