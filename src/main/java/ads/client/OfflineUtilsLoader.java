/*
 * Obtains a session from a dynamically loaded offline-utils module: loadAd loads the module, turns
 * its binder into an ISessionService and asks it for a session built from the context and the
 * stored creator, yielding null on any failure. loadAdWithRequest instead hands the same inputs to
 * a caller-supplied factory, and createAdView always returns null.
 */
package ads.client;

import app.wrapper.ImageConverter;

import app.core.FlagHolder;
import app.core.ISessionService;
import app.core.ModuleLoader;
import app.core.ResultHolder;
import app.core.AdapterCreator;
import app.core.SessionHandle;
import app.core.SessionServiceProxy;
import app.core.WrappedException;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public final class OfflineUtilsLoader extends ActivityHolder {
    public final Context context;
    public final AdapterCreator creatorParam;

    @Override
    public final Object createAdView() {
        return null;
    }

    @Override
    public final Object loadAd() throws RemoteException {
        Context context2 = this.context;
        ImageConverter wrapper = new ImageConverter<>(context2);
        SessionHandle result = null;
        try {
            ISessionService service;
            try {
                IBinder binder = ModuleLoader.load(context2).instantiate("com.google.android.gms.ads.DynamiteOfflineUtilsCreatorImpl");
                int flags = FlagHolder.defaultFlags;
                if (binder == null) {
                    service = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
                    // A same-process binder that already implements ISessionService is used
                    // directly; otherwise calls are marshalled through SessionServiceProxy.
                    service = localInterface instanceof ISessionService ? (ISessionService) localInterface : new SessionServiceProxy(binder);
                }
            } catch (Exception e) {
                throw new WrappedException(e);
            }
            // When the module returned no binder, service is null and this call throws
            // NullPointerException, which the catch absorbs, so loadAd returns null.
            result = service.createSession(wrapper, this.creatorParam);
        } catch (WrappedException | RemoteException | NullPointerException e) {
            // Module unavailable or the remote call failed: no result
        }
        return result;
    }

    @Override
    public final Object loadAdWithRequest(AdSignalsFactory factory) throws RemoteException {
        // Passes a fixed integer argument alongside the wrapped context and creator; the factory
        // decides what it means.
        return factory.newSignalGeneratorWithConfig(new ImageConverter<>(this.context), this.creatorParam, 223104000);
    }

    public OfflineUtilsLoader(Context context2, ResultHolder resultHolder) {
        this.context = context2;
        this.creatorParam = resultHolder;
    }
}
