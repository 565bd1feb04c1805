/*
 * Takes a snapshot of a native ad image from a delegate. The constructor makes five separate
 * remote calls, each in its own try. A RemoteException is logged, and only that property falls
 * back to a default while the rest are still read. The getters then return the stored values
 * without calling the delegate again.
 */
package app.core;

import app.wrapper.ImageHandle;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;

/** Holds a native ad image asset. */
public final class NativeAdImage extends FrameWrapper.Base {
  public final NativeAdDelegate delegate;
  public final Drawable drawable;
  public final Uri uri;
  public final double scale;
  public final int orientation;
  public final int flags;

  /**
   * The delegate is kept in a field, but none of the getters read it.
   */
  public NativeAdImage(NativeAdDelegate internalNativeAdImage) {
    this.delegate = internalNativeAdImage;

    Drawable localDrawable = null;
    try {
      ImageHandle imageHandle = internalNativeAdImage.getImage();
      // A null handle leaves the drawable null; otherwise ImageConverter unwraps the handle and
      // the result is cast to Drawable.
      if (imageHandle != null) {
        localDrawable = (Drawable) app.wrapper.ImageConverter.unwrap(imageHandle);
      }
    } catch (RemoteException e) {
      AdsLog.errorWithThrowable(
        "",
          e);
    }
    drawable = localDrawable;

    Uri localUri = null;
    try {
      localUri = this.delegate.getUri();
    } catch (RemoteException e) {
      AdsLog.errorWithThrowable(
        "",
          e);
    }
    uri = localUri;

    // These defaults stand when a call fails: scale 1.0, orientation -1 and flags -1, while
    // drawable and uri stay null.
    double localScale = 1.0;
    try {
      localScale = this.delegate.getScale();
    } catch (RemoteException e) {
      AdsLog.errorWithThrowable(
        "",
          e);
    }
    scale = localScale;

    int localOrientation = -1;
    try {
      localOrientation = this.delegate.getOrientation();
    } catch (RemoteException e) {
      AdsLog.errorWithThrowable(
        "",
          e);
    }
    orientation = localOrientation;

    int localFlags = -1;
    try {
      localFlags = this.delegate.getFlags();
    } catch (RemoteException e) {
      AdsLog.errorWithThrowable(
        "",
          e);
    }
    flags = localFlags;
  }

  @Override
  public final Drawable getDrawable() {
    return drawable;
  }

  @Override
  public final Uri getUri() {
    return uri;
  }

  @Override
  public final double getScale() {
    return scale;
  }

  @Override
  public final int getFlags() {
    return flags;
  }

  @Override
  public final int getOrientation() {
    return orientation;
  }
}
