package ads.client;

import app.wrapper.ImageConverter;

import app.wrapper.ImageHandle;

import app.binder.WrapperReader;
import app.core.AdComponent;
import app.core.AdLoaderBuilder;
import app.core.AdRequestParcel;
import app.core.AdapterService;
import app.core.AppComponent;
import app.core.BinderStub;
import app.core.BinderUnwrapper;
import app.core.ContextComponentBuilder;
import app.core.ContextResult;
import app.core.CoreComponent;
import app.core.H5AdsComponent;
import app.core.H5AdsEventListener;
import app.core.H5AdsEventListenerProxy;
import app.core.LayoutPair;
import app.core.ParcelUtils;
import app.core.ServiceBinder;
import app.core.SignalGenerator;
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
        implements AdClientApi {

    /**
     * Remote proxies must write this same descriptor string.
     */
    public ClientApiStub() {
        super("com.google.android.gms.ads.internal.client.IClientApi");
    }

    /**
     * Each case reads arguments in exactly the order the caller wrote them; moving one read shifts
     * every later value. Most cases call checkEnd once all arguments are read. Every handled case
     * writes the no-exception header before its result, since the caller reads that header first.
     */
    @Override
    public final boolean dispatchTransact(int code, Parcel in, Parcel out) throws RemoteException {
        switch (code) {
            case 1: {
                // Cases 1, 2, 10 and 13 share one layout: wrapper, AdParamsParcel, ad unit id,
                // request, int; case 10 leaves out the request.
                ImageHandle wrapper = ImageHandle.Stub.asInterface(in.readStrongBinder());
                AdParamsParcel params = (AdParamsParcel) ParcelUtils.readParcelable(in, AdParamsParcel.CREATOR);
                String adUnitId = in.readString();
                // The request arrives as a binder, not as inline parcel data.
                AdRequestParcel request = BinderUnwrapper.unwrap(in.readStrongBinder());
                int version = in.readInt();
                ParcelUtils.enforceNoDataAvail(in);
                AdService ad = ((ClientApi) this).x3(wrapper, params, adUnitId, request, version);
                // The no-exception header must come before the result, or the caller misreads the
                // reply.
                out.writeNoException();
                ParcelUtils.writeBinder(out, ad);
                return true;
            }

            case 2: {
                ImageHandle wrapper = ImageHandle.Stub.asInterface(in.readStrongBinder());
                AdParamsParcel params = (AdParamsParcel) ParcelUtils.readParcelable(in, AdParamsParcel.CREATOR);
                String adUnitId = in.readString();
                AdRequestParcel request = BinderUnwrapper.unwrap(in.readStrongBinder());
                int version = in.readInt();
                ParcelUtils.enforceNoDataAvail(in);
                AdService adWrapper = ((ClientApi) this).E1(wrapper, params, adUnitId, request, version);
                out.writeNoException();
                ParcelUtils.writeBinder(out, adWrapper);
                return true;
            }

            case 3: {
                // Same layout as case 1 without the AdParamsParcel.
                ImageHandle wrapper = ImageHandle.Stub.asInterface(in.readStrongBinder());
                String adUnitId = in.readString();
                AdRequestParcel request = BinderUnwrapper.unwrap(in.readStrongBinder());
                int version = in.readInt();
                ParcelUtils.enforceNoDataAvail(in);
                AdServiceBuilder builder = ((ClientApi) this).k3(wrapper, adUnitId, request, version);
                out.writeNoException();
                ParcelUtils.writeBinder(out, builder);
                return true;
            }

            case 4: {
                // The wrapper is read only to consume it; the reply always carries a null result.
                ImageHandle.Stub.asInterface(in.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(in);
                out.writeNoException();
                ParcelUtils.writeBinder(out, null);
                return true;
            }

            case 5: {
                // Both wrappers must unwrap to FrameLayout, or the casts throw ClassCastException.
                ImageHandle firstWrapper = ImageHandle.Stub.asInterface(in.readStrongBinder());
                ImageHandle secondWrapper = WrapperReader.readWrapper(in, in);
                FrameLayout firstLayout = (FrameLayout) ImageConverter.unwrap(firstWrapper);
                FrameLayout secondLayout = (FrameLayout) ImageConverter.unwrap(secondWrapper);
                LayoutPair layoutPair = new LayoutPair(firstLayout, secondLayout);
                out.writeNoException();
                ParcelUtils.writeBinder(out, layoutPair);
                return true;
            }

            case 6: {
                ImageHandle wrapper = ImageHandle.Stub.asInterface(in.readStrongBinder());
                AdRequestParcel request = BinderUnwrapper.unwrap(in.readStrongBinder());
                int version = in.readInt();
                ParcelUtils.enforceNoDataAvail(in);
                // Must unwrap to a Context, or the cast throws.
                Context context = (Context) ImageConverter.unwrap(wrapper);
                ContextComponentBuilder componentBuilder =
                        AppComponent.create(context, request, version).contextComponentBuilder();
                // The builder gets the same context the app component was created with, before
                // build.
                componentBuilder.context = context;
                ContextResult result = (ContextResult) componentBuilder.build().resultProvider.get();
                out.writeNoException();
                ParcelUtils.writeBinder(out, result);
                return true;
            }

            case 7: {
                // Same as case 4: the argument is consumed and the result is null.
                ImageHandle.Stub.asInterface(in.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(in);
                out.writeNoException();
                ParcelUtils.writeBinder(out, null);
                return true;
            }

            case 8: {
                // The single argument is read through WrapperReader and passed on unchanged.
                ImageHandle wrapper = WrapperReader.readWrapper(in, in);
                AdLoaderBuilder s = ((ClientApi) this).s1(wrapper);
                out.writeNoException();
                ParcelUtils.writeBinder(out, s);
                return true;
            }

            case 9: {
                ImageHandle wrapper = ImageHandle.Stub.asInterface(in.readStrongBinder());
                // The int goes to f2 as received, with no range check here.
                int readInt2 = in.readInt();
                ParcelUtils.enforceNoDataAvail(in);
                SettingsService result = ((ClientApi) this).f2(wrapper, readInt2);
                out.writeNoException();
                ParcelUtils.writeBinder(out, result);
                return true;
            }

            case 10: {
                ImageHandle wrapper = ImageHandle.Stub.asInterface(in.readStrongBinder());
                AdParamsParcel params = (AdParamsParcel) ParcelUtils.readParcelable(in, AdParamsParcel.CREATOR);
                String adUnitId = in.readString();
                int version = in.readInt();
                ParcelUtils.enforceNoDataAvail(in);
                AdService ad = ((ClientApi) this).z4(wrapper, params, adUnitId, version);
                out.writeNoException();
                ParcelUtils.writeBinder(out, ad);
                return true;
            }

            case 11: {
                ImageHandle viewWrapper = ImageHandle.Stub.asInterface(in.readStrongBinder());
                ImageHandle firstMapWrapper = ImageHandle.Stub.asInterface(in.readStrongBinder());
                ImageHandle secondMapWrapper = WrapperReader.readWrapper(in, in);
                // Expects a View and two HashMaps; any other type fails the cast.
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
                AdRequestParcel request = BinderUnwrapper.unwrap(in.readStrongBinder());
                int version = in.readInt();
                ParcelUtils.enforceNoDataAvail(in);
                // Same argument layout as case 3.
                ServiceBinder result = ((ClientApi) this).k0(wrapper, adUnitId, request, version);
                out.writeNoException();
                ParcelUtils.writeBinder(out, result);
                return true;
            }

            case 13: {
                ImageHandle wrapper = ImageHandle.Stub.asInterface(in.readStrongBinder());
                AdParamsParcel params = (AdParamsParcel) ParcelUtils.readParcelable(in, AdParamsParcel.CREATOR);
                String adUnitId = in.readString();
                AdRequestParcel request = BinderUnwrapper.unwrap(in.readStrongBinder());
                int version = in.readInt();
                ParcelUtils.enforceNoDataAvail(in);
                AdService ad = ((ClientApi) this).P2(wrapper, params, adUnitId, request, version);
                out.writeNoException();
                ParcelUtils.writeBinder(out, ad);
                return true;
            }

            case 14: {
                ImageHandle wrapper = ImageHandle.Stub.asInterface(in.readStrongBinder());
                AdRequestParcel request = BinderUnwrapper.unwrap(in.readStrongBinder());
                int version = in.readInt();
                ParcelUtils.enforceNoDataAvail(in);
                AdapterService service = ((ClientApi) this).F4(wrapper, request, version);
                out.writeNoException();
                ParcelUtils.writeBinder(out, service);
                return true;
            }

            case 15: {
                ImageHandle wrapper = ImageHandle.Stub.asInterface(in.readStrongBinder());
                AdRequestParcel request = BinderUnwrapper.unwrap(in.readStrongBinder());
                int version = in.readInt();
                ParcelUtils.enforceNoDataAvail(in);
                SignalGenerator q0 = ((ClientApi) this).Q4(wrapper, request, version);
                out.writeNoException();
                ParcelUtils.writeBinder(out, q0);
                return true;
            }

            case 16: {
                ImageHandle wrapper = ImageHandle.Stub.asInterface(in.readStrongBinder());
                AdRequestParcel request = BinderUnwrapper.unwrap(in.readStrongBinder());
                int version = in.readInt();
                // The listener binder may be null; the component is then built with a null
                // listener.
                IBinder iBinder = in.readStrongBinder();
                H5AdsEventListener listener = null;
                if (iBinder != null) {
                    // Local binder objects are used directly; remote ones get a proxy.
                    IInterface queryInterface =
                            iBinder.queryLocalInterface("com.google.android.gms.ads.internal.h5.client.IH5AdsEventListener");
                    if (queryInterface instanceof H5AdsEventListener) {
                        listener = (H5AdsEventListener) queryInterface;
                    } else {
                        listener = new H5AdsEventListenerProxy(iBinder);
                    }
                }
                ParcelUtils.enforceNoDataAvail(in);
                Context context = (Context) ImageConverter.unwrap(wrapper);
                // Uses the core component of the app component made from this context, request and
                // version.
                CoreComponent coreComponent = AppComponent.create(context, request, version).coreComponent;
                AdComponent component =
                        (AdComponent) new H5AdsComponent(coreComponent, context, listener).clientProvider.get();
                out.writeNoException();
                ParcelUtils.writeBinder(out, component);
                return true;
            }
        }

        // Unknown codes return false and write nothing to the reply.
        return false;
    }
}
