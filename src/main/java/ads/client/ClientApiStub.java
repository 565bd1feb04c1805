/*
 * Receives IClientApi binder transactions, turns each into a call that builds an ad-related
 * object, and sends that object back as a binder. dispatchTransact reads a code's arguments in the
 * fixed order the caller wrote them, and in most codes then checks the parcel for leftover data.
 * Most codes cast this to ClientApi and ask it for a manager for banner, interstitial, rewarded,
 * search, app open or rewarded interstitial ads, an overlay, a native builder or a signal
 * generator. Codes 4 and 7 reply with a null binder, while codes 5, 6, 11 and 16 build their reply
 * objects here from unwrapped layouts, a view and maps, or a context.
 */
package ads.client;

import app.wrapper.ImageConverter;

import app.wrapper.ImageHandle;

import app.core.OverlayApi;
import app.core.AdapterCreator;
import app.core.AdapterCreatorStub;
import app.core.AdConfig2;
import app.core.AppComponent;
import app.core.BinderStub;
import app.core.ContextComponentBuilder;
import app.core.ContextResult;
import app.core.ComponentHolder;
import app.core.ComponentHost;
import app.core.H5AdsEventListenerProxy;
import app.core.AdViewImpl;
import app.core.ParcelUtils;
import app.binder.WrapperReader;
import app.core.ServiceBinder;
import app.core.RequestService;
import app.core.SessionHandle;
import app.core.ViewMappingHolder;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.ClientApi;

import java.util.HashMap;

/**
 * Binder stub that unpacks IClientApi calls and hands them to {@link ClientApi}.
 */
public abstract class ClientApiStub extends BinderStub
        implements AdSignalsFactory {

    /**
     * Binds this stub to the IClientApi descriptor string.
     */
    public ClientApiStub() {
        super("com.google.android.gms.ads.internal.client.IClientApi");
    }

    /**
     * Codes 1 to 16 are handled. Parcel reads are positional, so swapping two reads would misread
     * that field and every field after it. Any other code falls through to return false, which
     * tells the binder layer the call was not handled.
     */
    @Override
    public final boolean dispatchTransact(int code, Parcel in, Parcel out) throws RemoteException {
        switch (code) {
            case 1: {
                // Cases 1, 2, 10 and 13 share one layout: wrapper, AdSizeParcel, ad unit id,
                // request, int; case 10 leaves out the request.
                ImageHandle wrapper = ImageHandle.Stub.asInterface(in.readStrongBinder());
                AdSizeParcel params = ParcelUtils.readParcelable(in, AdSizeParcel.CREATOR);
                String adUnitId = in.readString();
                AdapterCreator request = AdapterCreatorStub.asInterface(in.readStrongBinder());
                int version = in.readInt();
                // The leftover-data check runs only after the last field is read. Moving it
                // earlier would treat the unread arguments as extra data.
                ParcelUtils.enforceNoDataAvail(in);
                // The cast assumes the concrete subclass is ClientApi, as in every case that calls
                // a factory method. Any other subclass would throw ClassCastException here.
                AdService ad = ((ClientApi) this).newBannerAdManager(wrapper, params, adUnitId, request, version);
                // The exception header is written before the result because the caller reads the
                // header first and only then reads the binder.
                out.writeNoException();
                ParcelUtils.writeBinder(out, ad);
                return true;
            }

            case 2: {
                ImageHandle wrapper = ImageHandle.Stub.asInterface(in.readStrongBinder());
                AdSizeParcel params = ParcelUtils.readParcelable(in, AdSizeParcel.CREATOR);
                String adUnitId = in.readString();
                AdapterCreator request = AdapterCreatorStub.asInterface(in.readStrongBinder());
                int version = in.readInt();
                ParcelUtils.enforceNoDataAvail(in);
                AdService adWrapper = ((ClientApi) this).newInterstitialAdManager(wrapper, params, adUnitId, request, version);
                out.writeNoException();
                ParcelUtils.writeBinder(out, adWrapper);
                return true;
            }

            case 3: {
                // Same layout as case 1 without the AdSizeParcel.
                ImageHandle wrapper = ImageHandle.Stub.asInterface(in.readStrongBinder());
                String adUnitId = in.readString();
                AdapterCreator request = AdapterCreatorStub.asInterface(in.readStrongBinder());
                int version = in.readInt();
                ParcelUtils.enforceNoDataAvail(in);
                AdManagerCallback builder = ((ClientApi) this).newRewardedAdManager(wrapper, adUnitId, request, version);
                out.writeNoException();
                ParcelUtils.writeBinder(out, builder);
                return true;
            }

            case 4: {
                // The wrapper is read and dropped. This code always answers with a null binder,
                // and code 7 does the same.
                ImageHandle.Stub.asInterface(in.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(in);
                out.writeNoException();
                ParcelUtils.writeBinder(out, null);
                return true;
            }

            case 5: {
                // Unlike most cases, code 5 reads its second wrapper through WrapperReader and
                // never runs the leftover-data check.
                ImageHandle firstWrapper = ImageHandle.Stub.asInterface(in.readStrongBinder());
                ImageHandle secondWrapper = WrapperReader.readWrapper(in, in);
                // Both unwrapped objects must be FrameLayouts, or these casts throw
                // ClassCastException. The pair is returned as an AdViewImpl built here rather than
                // by ClientApi.
                FrameLayout firstLayout = (FrameLayout) ImageConverter.unwrap(firstWrapper);
                FrameLayout secondLayout = (FrameLayout) ImageConverter.unwrap(secondWrapper);
                AdViewImpl layoutPair = new AdViewImpl(firstLayout, secondLayout);
                out.writeNoException();
                ParcelUtils.writeBinder(out, layoutPair);
                return true;
            }

            case 6: {
                ImageHandle wrapper = ImageHandle.Stub.asInterface(in.readStrongBinder());
                AdapterCreator request = AdapterCreatorStub.asInterface(in.readStrongBinder());
                int version = in.readInt();
                ParcelUtils.enforceNoDataAvail(in);
                // The wrapper must hold a Context; this context also builds the app component.
                Context context = (Context) ImageConverter.unwrap(wrapper);
                ContextComponentBuilder componentBuilder =
                        AppComponent.create(context, request, version).contextComponentBuilder();
                // The context is set on the builder before build(), so the built component already
                // has it when resultProvider.get() creates the ContextResult.
                componentBuilder.context = context;
                ContextResult result = (ContextResult) componentBuilder.build().resultProvider.get();
                out.writeNoException();
                ParcelUtils.writeBinder(out, result);
                return true;
            }

            case 7: {
                ImageHandle.Stub.asInterface(in.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(in);
                out.writeNoException();
                ParcelUtils.writeBinder(out, null);
                return true;
            }

            case 8: {
                // Code 8 carries only this wrapper, read through WrapperReader, and skips the
                // leftover-data check.
                ImageHandle wrapper = WrapperReader.readWrapper(in, in);
                OverlayApi s = ((ClientApi) this).newAdOverlay(wrapper);
                out.writeNoException();
                ParcelUtils.writeBinder(out, s);
                return true;
            }

            case 9: {
                ImageHandle wrapper = ImageHandle.Stub.asInterface(in.readStrongBinder());
                // The int goes to newNativeAdBuilder as received, with no range check here.
                int readInt2 = in.readInt();
                ParcelUtils.enforceNoDataAvail(in);
                MobileAdsSettingManager result = ((ClientApi) this).newNativeAdBuilder(wrapper, readInt2);
                out.writeNoException();
                ParcelUtils.writeBinder(out, result);
                return true;
            }

            case 10: {
                ImageHandle wrapper = ImageHandle.Stub.asInterface(in.readStrongBinder());
                AdSizeParcel params = ParcelUtils.readParcelable(in, AdSizeParcel.CREATOR);
                String adUnitId = in.readString();
                int version = in.readInt();
                ParcelUtils.enforceNoDataAvail(in);
                AdService ad = ((ClientApi) this).newSearchAdManager(wrapper, params, adUnitId, version);
                out.writeNoException();
                ParcelUtils.writeBinder(out, ad);
                return true;
            }

            case 11: {
                ImageHandle viewWrapper = ImageHandle.Stub.asInterface(in.readStrongBinder());
                ImageHandle firstMapWrapper = ImageHandle.Stub.asInterface(in.readStrongBinder());
                ImageHandle secondMapWrapper = WrapperReader.readWrapper(in, in);
                // The three unwrapped objects must be a View and two HashMaps, or the casts throw.
                // They are bundled into a ViewMappingHolder here instead of going through
                // ClientApi, and no leftover-data check is made.
                View view = (View) ImageConverter.unwrap(viewWrapper);
                HashMap firstMap = (HashMap) ImageConverter.unwrap(firstMapWrapper);
                HashMap secondMap = (HashMap) ImageConverter.unwrap(secondMapWrapper);
                ViewMappingHolder builtType = new ViewMappingHolder(view, firstMap, secondMap);
                out.writeNoException();
                ParcelUtils.writeBinder(out, builtType);
                return true;
            }

            case 12: {
                ImageHandle wrapper = ImageHandle.Stub.asInterface(in.readStrongBinder());
                String adUnitId = in.readString();
                AdapterCreator request = AdapterCreatorStub.asInterface(in.readStrongBinder());
                int version = in.readInt();
                ParcelUtils.enforceNoDataAvail(in);
                // Code 12 reads the same fields as code 3 but asks for an app open ad manager.
                ServiceBinder result = ((ClientApi) this).newAppOpenAdManager(wrapper, adUnitId, request, version);
                out.writeNoException();
                ParcelUtils.writeBinder(out, result);
                return true;
            }

            case 13: {
                ImageHandle wrapper = ImageHandle.Stub.asInterface(in.readStrongBinder());
                AdSizeParcel params = ParcelUtils.readParcelable(in, AdSizeParcel.CREATOR);
                String adUnitId = in.readString();
                AdapterCreator request = AdapterCreatorStub.asInterface(in.readStrongBinder());
                int version = in.readInt();
                ParcelUtils.enforceNoDataAvail(in);
                AdService ad = ((ClientApi) this).newRewardedInterstitialAdManager(wrapper, params, adUnitId, request, version);
                out.writeNoException();
                ParcelUtils.writeBinder(out, ad);
                return true;
            }

            case 14: {
                ImageHandle wrapper = ImageHandle.Stub.asInterface(in.readStrongBinder());
                AdapterCreator request = AdapterCreatorStub.asInterface(in.readStrongBinder());
                int version = in.readInt();
                ParcelUtils.enforceNoDataAvail(in);
                // Codes 14 and 15 read identical arguments. Code 14 asks for the signal generator
                // built with config, and code 15 for the plain one.
                SessionHandle service = ((ClientApi) this).newSignalGeneratorWithConfig(wrapper, request, version);
                out.writeNoException();
                ParcelUtils.writeBinder(out, service);
                return true;
            }

            case 15: {
                ImageHandle wrapper = ImageHandle.Stub.asInterface(in.readStrongBinder());
                AdapterCreator request = AdapterCreatorStub.asInterface(in.readStrongBinder());
                int version = in.readInt();
                ParcelUtils.enforceNoDataAvail(in);
                RequestService q0 = ((ClientApi) this).newSignalGenerator(wrapper, request, version);
                out.writeNoException();
                ParcelUtils.writeBinder(out, q0);
                return true;
            }

            case 16: {
                ImageHandle wrapper = ImageHandle.Stub.asInterface(in.readStrongBinder());
                AdapterCreator request = AdapterCreatorStub.asInterface(in.readStrongBinder());
                int version = in.readInt();
                // The fourth field is an optional listener binder. A null binder leaves the
                // listener null, a listener in the same process is used directly, and a remote one
                // is wrapped in H5AdsEventListenerProxy.
                IBinder iBinder = in.readStrongBinder();
                AdConfig2 listener = null;
                if (iBinder != null) {
                    IInterface queryInterface =
                            iBinder.queryLocalInterface("com.google.android.gms.ads.internal.h5.client.IH5AdsEventListener");
                    if (queryInterface instanceof AdConfig2) {
                        listener = (AdConfig2) queryInterface;
                    } else {
                        listener = new H5AdsEventListenerProxy(iBinder);
                    }
                }
                ParcelUtils.enforceNoDataAvail(in);
                Context context = (Context) ImageConverter.unwrap(wrapper);
                // Uses the app component made from this context, request and version.
                AppComponent appComponent = AppComponent.create(context, request, version);
                // The holder's provider builds the ComponentHost from the app component, the
                // context and the listener, which may be null.
                ComponentHost component =
                        (ComponentHost) new ComponentHolder(appComponent, context, listener).provider.get();
                out.writeNoException();
                ParcelUtils.writeBinder(out, component);
                return true;
            }
        }

        // Unknown codes reach here without reading or writing anything.
        return false;
    }
}
