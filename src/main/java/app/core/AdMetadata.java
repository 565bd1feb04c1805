package app.core;

import android.os.IInterface;

/**
 * Binder interface handed to an ad loader builder with the ad's metadata; the builder only takes it.
 */
public interface AdMetadata extends IInterface {
}
