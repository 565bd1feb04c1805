/*
 * Adapts a NativeAdDelegate to the AdTemplate.Holder type and keeps only the delegate reference.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import ads.nativead.AdTemplate;
import app.wrapper.ImageConverter;
import app.wrapper.ImageHandle;

/**
 * Reads the delegate's icon, URI, scale, orientation and flags during construction; none is kept.
 */
public final class ImageAdHolder extends AdTemplate.Holder {
    public final NativeAdDelegate delegate;

    public ImageAdHolder(NativeAdDelegate nativeAdDelegate) {
        super();
        this.delegate = nativeAdDelegate;

        // Each remote read sits in its own try block, so a RemoteException from one read is logged
        // and the reads after it still run.
        try {
            ImageHandle imageHandle = nativeAdDelegate.getIcon();
            if (imageHandle != null) {
                Drawable drawable = (Drawable) ImageConverter.unwrap(imageHandle);
            }
        } catch (RemoteException remoteException) {
            // The error is logged with an empty message and construction continues. The holder is
            // created even when every read fails.
            AdsLog.errorWithThrowable("", remoteException);
        }

        try {
            this.delegate.getUri();
        } catch (RemoteException remoteException) {
            AdsLog.errorWithThrowable("", remoteException);
        }

        try {
            this.delegate.getScale();
        } catch (RemoteException remoteException) {
            AdsLog.errorWithThrowable("", remoteException);
        }

        try {
            this.delegate.getOrientation();
        } catch (RemoteException remoteException) {
            AdsLog.errorWithThrowable("", remoteException);
        }

        try {
            this.delegate.getFlags();
        } catch (RemoteException remoteException) {
            AdsLog.errorWithThrowable("", remoteException);
        }

    }
}
