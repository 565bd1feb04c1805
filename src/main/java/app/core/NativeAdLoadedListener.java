package app.core;

import android.os.IInterface;

/**
 * Binder interface of the listener told when a native ad the loader builder asked for has loaded;
 * the ad loader builder only takes and keeps it.
 */
public interface NativeAdLoadedListener extends IInterface {
}
