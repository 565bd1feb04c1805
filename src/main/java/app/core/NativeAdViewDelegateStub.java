/*
 * Dispatches incoming binder transactions for the native ad view delegate interface by code,
 * casting itself to AdViewImpl and applying each request to that view's state. Codes 1 to 9 write
 * an empty exception header to reply and return true; any other code returns false. Most cases
 * hold the view's monitor. Cases 3, 4, 8 and 9 do nothing once code 4 has set destroyed, so before
 * that point the engine, media content and extra can arrive in any order.
 */
package app.core;

import app.wrapper.ImageConverter;

import app.wrapper.ImageHandle;

import ads.client.Components;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

public abstract class NativeAdViewDelegateStub extends BinderStub {
    @Override
    public final boolean dispatchTransact(int code, Parcel data, Parcel reply) throws RemoteException {
        switch (code) {
            case 1: {
                AdViewImpl adView;
                // Code 1 stores a view, unwrapped from the parcel, as the asset under the given
                // key.
                String key = data.readString();
                ImageHandle handle = app.binder.WrapperReader.readWrapper(data, data);
                adView = (AdViewImpl) this;
                synchronized (adView) {
                    adView.setAsset(key, (View) ImageConverter.unwrap(handle));
                }
                reply.writeNoException();
                break;
            }
            case 2: {
                AdViewImpl adView;
                // Code 2 returns the asset stored under the name, wrapped so it can travel back;
                // its binder is written after the exception header.
                String name = data.readString();
                ParcelUtils.enforceNoDataAvail(data);
                adView = (AdViewImpl) this;
                ImageHandle wrap;
                synchronized (adView) {
                    View asset = adView.getAsset(name);
                    wrap = new ImageConverter<>(asset);
                }
                reply.writeNoException();
                ParcelUtils.writeBinder(reply, wrap);
                break;
            }
            case 3: {
                // Code 3 attaches a new engine: the previous engine is detached first, then the
                // new one is attached and given the container and overlay.
                ImageHandle handle = app.binder.WrapperReader.readWrapper(data, data);
                AdViewImpl adView = (AdViewImpl) this;
                synchronized (adView) {
                    if (!adView.destroyed) {
                        Object unwrapped = ImageConverter.unwrap(handle);
                        if (unwrapped instanceof NativeAdEngine) {
                            NativeAdEngine previousEngine = adView.engine;
                            if (previousEngine != null) {
                                previousEngine.tryDetach(adView);
                            }
                            synchronized (adView) {
                                // The SwitchRunnable is queued before the engine field changes;
                                // the nested lock on the same monitor is reentrant.
                                adView.taskExecutor.execute(new SwitchRunnable(3, adView));
                            }
                            adView.engine = ((NativeAdEngine) unwrapped);
                            adView.engine.attach(adView);
                            adView.engine.bindContainer(adView.container);
                            adView.engine.setOverlay(adView.overlay);
                            // durationReported is set by code 8, so media content that arrived
                            // before this engine is handed to the new engine's holder here.
                            if (adView.durationReported) {
                                AdMediaHolder holder = adView.engine.holder;
                                MediaImageProvider mediaImage = adView.mediaImageRef;
                                synchronized (holder) {
                                    holder.mediaImage = mediaImage;
                                }
                            }

                            // The tracker text goes to trackText only when the flag read through
                            // Components is true and the text is non-empty.
                            FlagKey flag = AdConstants.trackingTextFlag;
                            if ((Boolean) Components.instance.thirdHelper.get(flag)
                                    && !TextUtils.isEmpty(adView.engine.tracker.getText())) {
                                adView.trackText(adView.engine.tracker.getText());
                            }
                        } else {
                            AdsLog.warn("Not an instance of native engine. This is most likely a transient error");
                        }
                    }
                }
                reply.writeNoException();
                break;
            }
            case 4: {
                // Code 4 tears the view down once: it detaches the engine, removes the views from
                // container and overlay, nulls the references and sets destroyed, so repeated
                // calls do nothing.
                AdViewImpl adView = (AdViewImpl) this;

                synchronized (adView) {
                    if (!adView.destroyed) {
                        NativeAdEngine engine = adView.engine;
                        if (engine != null)
                        {
                            engine.tryDetach(adView);
                            adView.engine = null;
                        }
                        adView.assets.clear();
                        adView.container.removeAllViews();
                        adView.overlay.removeAllViews();
                        adView.assets = null;
                        adView.container = null;
                        adView.overlay = null;
                        adView.hostView = null;
                        adView.touchHelper = null;
                        adView.destroyed = true;
                    }
                }

                reply.writeNoException();
                break;
            }
            case 5: {
                // Code 5 reads a binder and an int and discards them; only the reply is written.
                ImageHandle.Stub.asInterface(data.readStrongBinder());
                data.readInt();
                ParcelUtils.enforceNoDataAvail(data);
                reply.writeNoException();
                break;
            }
            case 6: {
                ImageHandle handle = app.binder.WrapperReader.readWrapper(data, data);
                // Code 6 passes a click on the unwrapped view to the engine's view tracker,
                // holding the view lock and then the engine lock; with no engine the click is
                // ignored.
                AdViewImpl adView = (AdViewImpl) this;
                synchronized (adView) {
                    NativeAdEngine engine = adView.engine;
                    View v = (View) ImageConverter.unwrap(handle);
                    if (engine != null) {
                        synchronized (engine) {
                            engine.viewTracker.clickAt(v);
                        }
                    }
                }
                reply.writeNoException();
                break;
            }
            case 7: {
                // Code 7 delivers the unwrapped MotionEvent to onTouch with the container as its
                // target, without taking the view's lock.
                ImageHandle handle = app.binder.WrapperReader.readWrapper(data, data);
                AdViewImpl adView = (AdViewImpl) this;
                MotionEvent event = (MotionEvent) ImageConverter.unwrap(handle);
                adView.onTouch(adView.container, event);
                reply.writeNoException();
                break;
            }
            case 8: {
                AdViewImpl adView;
                MediaImageProvider mediaImageRef;
                // Code 8: a null binder clears the media content; otherwise the local
                // IMediaContent implementation is used if there is one, and a MediaContentProxy if
                // not.
                IBinder binder = data.readStrongBinder();

                if (binder == null)
                    mediaImageRef = null;
                else {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IMediaContent");

                    if (localInterface instanceof MediaImageProvider)
                    {
                        mediaImageRef = (MediaImageProvider) localInterface;
                    }
                    else
                    {
                        mediaImageRef = new MediaContentProxy(binder);
                    }

                }
                ParcelUtils.enforceNoDataAvail(data);

                adView = (AdViewImpl) this;
                synchronized (adView) {
                    if (!adView.destroyed) {
                        // Marks the media content as set so that a later code 3 passes it to the
                        // new engine; the current engine, if any, receives it now.
                        adView.durationReported = true;
                        adView.mediaImageRef = mediaImageRef;

                        if (adView.engine != null) {
                            AdMediaHolder holder = adView.engine.holder;
                            synchronized (holder) {
                                holder.mediaImage = mediaImageRef;
                            }
                        }
                    }
                }

                reply.writeNoException();
                break;
            }
            case 9: {
                AdViewImpl adView = (AdViewImpl) this;
                // Code 9 stores the wrapped extra handle unless the view is destroyed.
                ImageHandle extra = app.binder.WrapperReader.readWrapper(data, data);
                synchronized (adView) {
                    if (!adView.destroyed) {
                        adView.extra = extra;
                    }
                }
                reply.writeNoException();
                break;
            }
            default:
                // Unknown codes return false, telling the caller that this method did not handle
                // them.
                return false;
        }

        return true;
    }

    public NativeAdViewDelegateStub() {
        // Registers the interface descriptor this binder answers to.
        super("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
    }
}
