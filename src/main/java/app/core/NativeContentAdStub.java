/*
 * Binder stub answering native content ad calls by transaction code. Codes 3 to 8, 15 and 16 read
 * asset fields under the assets' lock, 12 to 14 read a Bundle argument and hand it to the engine,
 * 10 destroys the engine and 17 returns the name. Every case reaches its state through a cast to
 * NamedConfig, so the concrete subclass must be one. Each handled case writes the no-exception
 * marker before any result, and unknown codes return false.
 */
package app.core;

import app.wrapper.ImageConverter;

import app.wrapper.ImageHandle;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import ads.client.MediationAdapter;

import java.util.List;

public abstract class NativeContentAdStub extends BinderStub implements RemoteInterface2 {
    @Override
    public final boolean dispatchTransact(int code, Parcel data, Parcel reply) throws RemoteException {
        switch (code) {
            case 2: {
                // Returns the engine itself wrapped in an ImageConverter, written to the reply as
                // a binder.
                NativeAdEngine engine = ((NamedConfig) this).config;
                ImageConverter wrapper = new ImageConverter<>(engine);
                reply.writeNoException();
                ParcelUtils.writeBinder(reply, wrapper);
                return true;
            }
            case 3: {
                NativeAdAssets assets = ((NamedConfig) this).type;
                String headline;
                // Only the read holds the assets' lock; the reply is written after releasing it.
                synchronized (assets) {
                    headline = assets.getString("headline");
                }
                reply.writeNoException();
                reply.writeString(headline);
                return true;
            }
            case 4: {
                NativeAdAssets assets = ((NamedConfig) this).type;
                List images;
                synchronized (assets) {
                    // Only the list reference is taken under the lock; writeList serializes its
                    // contents afterwards, outside the lock.
                    images = assets.images;
                }
                reply.writeNoException();
                reply.writeList(images);
                return true;
            }
            case 5: {
                NativeAdAssets assets = ((NamedConfig) this).type;
                String body;
                synchronized (assets) {
                    body = assets.getString("body");
                }
                reply.writeNoException();
                reply.writeString(body);
                return true;
            }
            case 6: {
                NativeAdAssets assets = ((NamedConfig) this).type;
                MediationAdapter mainImage;
                synchronized (assets) {
                    mainImage = assets.mainImage;
                }
                reply.writeNoException();
                ParcelUtils.writeBinder(reply, mainImage);
                return true;
            }
            case 7: {
                NativeAdAssets assets = ((NamedConfig) this).type;
                String callToAction;
                synchronized (assets) {
                    callToAction = assets.getString("call_to_action");
                }
                reply.writeNoException();
                reply.writeString(callToAction);
                return true;
            }
            case 8: {
                NativeAdAssets assets = ((NamedConfig) this).type;
                String advertiser;
                synchronized (assets) {
                    advertiser = assets.getString("advertiser");
                }
                reply.writeNoException();
                reply.writeString(advertiser);
                return true;
            }
            // Unlike the other asset reads, extras here and the video controller in code 11 are
            // fetched without locking the assets.
            case 9: {
                Bundle extras = ((NamedConfig) this).type.getExtras();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, extras);
                return true;
            }
            // Takes no arguments and writes nothing beyond the no-exception marker.
            case 10:
                ((NamedConfig) this).config.destroy();
                reply.writeNoException();
                return true;
            case 11: {
                NativeAdDelegate videoController = ((NamedConfig) this).type.getVideoController();
                reply.writeNoException();
                ParcelUtils.writeBinder(reply, videoController);
                return true;
            }
            case 12: {
                // The Bundle argument is read first and the parcel is then checked for leftover
                // data, before the click is processed under the engine's lock.
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                NativeAdEngine engine = ((NamedConfig) this).config;
                synchronized (engine) {
                    engine.delegate.processClick(bundle);
                }
                reply.writeNoException();
                return true;
            }
            case 13: {
                Bundle bundle2 = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                // The boolean crosses the binder as an int: 1 when recordImpression returned true,
                // otherwise 0.
                int recorded = ((NamedConfig) this).config.recordImpression(bundle2) ? 1 : 0;
                reply.writeNoException();
                reply.writeInt(recorded);
                return true;
            }
            case 14: {
                Bundle bundle3 = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                NativeAdEngine engine = ((NamedConfig) this).config;
                // Touch, like click in code 12, calls the delegate while holding the engine's
                // lock.
                synchronized (engine) {
                    engine.delegate.processTouch(bundle3);
                }
                reply.writeNoException();
                return true;
            }
            case 15: {
                NativeAdAssets assets = ((NamedConfig) this).type;
                RemoteAdService2 adInfo;
                synchronized (assets) {
                    adInfo = assets.responseInfo;
                }
                reply.writeNoException();
                ParcelUtils.writeBinder(reply, adInfo);
                return true;
            }
            case 16: {
                NativeAdAssets assets = ((NamedConfig) this).type;
                ImageHandle wrappedView;
                synchronized (assets) {
                    wrappedView = assets.iconImage;
                }
                reply.writeNoException();
                ParcelUtils.writeBinder(reply, wrappedView);
                return true;
            }
            case 17: {
                // Returns the name field of NamedConfig, not an asset value.
                String name = ((NamedConfig) this).name;
                reply.writeNoException();
                reply.writeString(name);
                return true;
            }
            default:
                return false;
        }
    }
    public NativeContentAdStub() {
        // The interface descriptor string is handed to the base stub.
        super("com.google.android.gms.ads.internal.formats.client.INativeContentAd");
    }
}
