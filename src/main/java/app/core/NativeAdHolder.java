/*
 * Collects a remote native ad's content once, in the constructor. The chapters list becomes
 * NativeAdImage entries, the tracks list becomes mute-reason controllers, and the header becomes
 * the icon. Each remote read sits in its own try block, so a RemoteException is logged and skips
 * only that step. The remaining fields are holders that are filled or read elsewhere.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import Callbacks.VideoControllerHolder;

import java.util.ArrayList;
import java.util.List;

public final class NativeAdHolder extends frame.NativeAdBase {
    public final RemoteDataService delegate;
    public final ArrayList images = new ArrayList<>();
    public final NativeAdImage icon;
    public final VideoControllerHolder lock = new VideoControllerHolder();
    public final ArrayList controllers = new ArrayList<>();

    public NativeAdHolder(RemoteDataService delegate) {
        this.delegate = delegate;
        NativeAdImage iconImage = null;
        try {
            List list = this.delegate.getChapters();
            if (list != null) {
                // Only IBinder items can become images; other items, and binders that yield no
                // delegate, are skipped.
                for (Object item : list) {
                    NativeAdDelegate imageDelegate;
                    if (item instanceof IBinder) {
                        IBinder binder = (IBinder) item;
                        if (binder != null) {
                            // When the binder's local interface is already a NativeAdDelegate, it
                            // is used directly; otherwise a proxy is built over the binder.
                            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                            if (localInterface instanceof NativeAdDelegate) {
                                imageDelegate = (NativeAdDelegate) localInterface;
                            } else {
                                imageDelegate = new NativeAdDelegateStub.Proxy(binder);
                            }
                        } else {
                            imageDelegate = null;
                        }
                    } else {
                        imageDelegate = null;
                    }
                    if (imageDelegate != null) {
                        this.images.add(new NativeAdImage(imageDelegate));
                    }
                }
            }
        } catch (RemoteException e) {
            AdsLog.errorWithThrowable("", e);
        }
        try {
            List list = this.delegate.getTracks();
            if (list != null) {
                for (Object item : list) {
                    ads.client.MuteReasonInterface reason;
                    if (item instanceof IBinder) {
                        // Items that are not binders give a null reason and are dropped.
                        reason = ads.client.MuteReason.asInterface((IBinder) item);
                    } else {
                        reason = null;
                    }
                    if (reason != null) {
                        this.controllers.add(new mute.MuteReasonAdapter(reason));
                    }
                }
            }
        } catch (RemoteException e) {
            AdsLog.errorWithThrowable("", e);
        }
        try {
            NativeAdDelegate header = this.delegate.getHeader();
            if (header != null) {
                iconImage = new NativeAdImage(header);
            }
        } catch (RemoteException e) {
            AdsLog.errorWithThrowable("", e);
        }
        // icon is final, so it is assigned once here; it stays null unless the header read
        // succeeds with a non-null value.
        this.icon = iconImage;
        try {
            if (this.delegate.getAdInfo() != null) {
                new NativeAdBuilder(this.delegate.getAdInfo());
            }
        } catch (RemoteException e) {
            AdsLog.errorWithThrowable("", e);
        }
    }

    // The binder-facing native ad (NativeAdImpl) reads these.
    public ads.client.NativeAdContent nativeAdContent;
    public final PaidEventHolder paidEventHolder = new PaidEventHolder();
    public final ServiceCallbackHolder callbackHolder = new ServiceCallbackHolder();
}
