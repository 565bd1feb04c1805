/*
 * Creates a rewarded ad object by one of three routes. createAdView checks the rewarded format and
 * returns a new AdInitializer. loadAd instantiates a creator from a loaded module and asks it for
 * a rewarded ad binder. loadAdWithRequest asks a given AdSignalsFactory directly. The context, ad
 * unit id and request held in the fields feed both remote routes.
 */
package ads.client;

import app.wrapper.ImageConverter;

import app.wrapper.ImageHandle;

import app.core.AdapterCreator;
import app.core.ResultHolder;
import app.core.AdsLog;
import app.core.ModuleLoader;
import app.core.RewardedAdCreatorProxy;
import app.core.RewardedAdProxy;
import app.core.ServiceBinder;
import app.core.WrappedException;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public final class RewardedAdCreator extends ActivityHolder {

    public final Context context;
    public final String adUnitId;
    public final AdapterCreator adRequestParcel;

    public RewardedAdCreator(Context context, String adUnitId, ResultHolder adRequestParcel) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adRequestParcel = adRequestParcel;
    }

    @Override
    public final Object createAdView() {
        // Checks the context against the rewarded format before building the AdInitializer.
        ClientApiBridge.checkAdFormat(this.context, "rewarded");
        return new AdInitializer();
    }

    @Override
    public final Object loadAd() throws RemoteException {
        Context context = this.context;
        String adUnitId = this.adUnitId;
        AdapterCreator adRequestParcel = this.adRequestParcel;
        // Wraps the context in an ImageHandle so it can be handed to the remote creator.
        ImageHandle adObjectWrapper = new ImageConverter(context);
        Exception exception;
        try {
            RewardedAdCreatorProxy rewardedAdCreatorProxy;
            try {
                IBinder instantiate = ModuleLoader
                        .load(context)
                        .instantiate("com.google.android.gms.ads.rewarded.ChimeraRewardedAdCreatorImpl");
                if (instantiate == null) {
                    rewardedAdCreatorProxy = null;
                } else {
                    IInterface queryInterface =
                            instantiate.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCreator");
                    // A creator living in this process is used directly; otherwise the binder is
                    // wrapped in a proxy that makes remote calls.
                    rewardedAdCreatorProxy =
                            queryInterface instanceof RewardedAdCreatorProxy
                                    ? (RewardedAdCreatorProxy) queryInterface
                                    : new RewardedAdCreatorProxy(instantiate);
                }
            } catch (Exception e) {
                // Any failure while loading the creator is reported like a remote call failure.
                throw new WrappedException(e);
            }
            IBinder instantiate = rewardedAdCreatorProxy.newRewardedAd(adObjectWrapper, adUnitId, adRequestParcel);
            // A null binder from the creator means no ad. It returns null without logging.
            if (instantiate == null) {
                return null;
            }
            IInterface queryInterface =
                    instantiate.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAd");
            // The returned rewarded ad gets the same choice: the local object if it is a
            // ServiceBinder, otherwise a RewardedAdProxy around the binder.
            if (queryInterface instanceof ServiceBinder) {
                return (ServiceBinder) queryInterface;
            }
            return new RewardedAdProxy(instantiate);
        } catch (WrappedException e) {
            exception = e;
        } catch (RemoteException e) {
            exception = e;
        }
        // Both caught failure kinds end here: a warning is logged, null is returned, and no
        // exception reaches the caller.
        AdsLog.warnWithException("#007 Could not call remote method.", exception);
        return null;
    }

    @Override
    public final Object loadAdWithRequest(AdSignalsFactory clientApi) throws RemoteException {
        // Same three inputs as the module path, with a fixed int.
        return clientApi.newAppOpenAdManager(
                new ImageConverter(this.context), this.adUnitId, this.adRequestParcel, 223104000);
    }
}
