/*
 * Runnable that picks one of three actions by kind and casts target to match. Kind 0 moves a
 * DialogController to state 4 and refreshes it. Kind 1 loads a flag retriever proxy from a module
 * and registers an error listener on it. Any other kind times out a ScheduledAdTask. Callers must
 * pair each kind with a target of the right type, or the cast fails.
 */
package app.ads;

import app.core.AdRequestException;
import app.core.AdManagerImpl;
import app.core.AdsLog;
import app.core.ErrorEventStub;
import app.core.FlagRetrieverSupplierProxy;
import app.core.ParcelUtils;
import app.core.ProxyBase;
import app.core.ScheduledAdTask;
import app.core.ModuleLoader;
import app.core.WrappedException;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class TypedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DialogController owner = (DialogController) this.target;
                owner.state = 4;
                owner.refresh();
                return;
            case 1:
                AdManagerImpl adManager = (AdManagerImpl) this.target;
                ErrorEventStub errorEventStub = new ErrorEventStub();
                // Loads the flag retriever proxy and registers the listener on it.
                try {
                    Context context = adManager.appContext;
                    ProxyBase stub;
                    try {
                        // Any failure while loading or instantiating, including the missing binder
                        // below, is rewrapped as WrappedException so the outer handler logs it as
                        // a load failure.
                        IBinder binder = ModuleLoader.load(context).instantiate("com.google.android.gms.ads.flags.FlagRetrieverSupplierProxy");
                        if (binder == null) {
                            stub = null;
                            throw new IllegalStateException("No binder returned");
                        } else {
                            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.flags.IFlagRetrieverSupplierProxy");
                            // A binder from the same process is used directly; otherwise a proxy
                            // wraps the remote binder.
                            if (queryLocalInterface instanceof FlagRetrieverSupplierProxy) {
                                stub = (FlagRetrieverSupplierProxy) queryLocalInterface;
                            } else {
                                stub = new FlagRetrieverSupplierProxy(binder);
                            }
                        }
                    } catch (Exception e) {
                        throw new WrappedException(e);
                    }
                    Parcel obtainAndWriteInterfaceToken = stub.obtainParcel();
                    ParcelUtils.writeBinder(obtainAndWriteInterfaceToken, errorEventStub);
                    // Transaction code 1 sends the parcel holding the listener binder; a
                    // RemoteException here is logged as a failed listener registration.
                    stub.transact(obtainAndWriteInterfaceToken, 1);
                } catch (WrappedException e) {
                    AdsLog.warn("Could not load com.google.android.gms.ads.flags.FlagRetrieverSupplierProxy:".concat(String.valueOf(e.getMessage())));
                } catch (RemoteException e2) {
                    AdsLog.warn("Error calling setFlagsAccessedBeforeInitializedListener: ".concat(String.valueOf(e2.getMessage())));
                }
                return;
            default:
                ScheduledAdTask task = (ScheduledAdTask) this.target;
                // Locking the task keeps the error report and the cancelled flag together with
                // respect to any other code that synchronizes on it.
                synchronized (task) {
                    AdsLog.error("Timeout waiting for show call succeed to be called.");
                    task.onPrivate(new AdRequestException("Timeout for show call succeed."));
                    task.cancelled = true;
                }
                return;
        }
    }

    public TypedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
