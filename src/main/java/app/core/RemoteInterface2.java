/*
 * Marker interface for binder-backed types that declares nothing beyond IInterface.
 */
package app.core;

import android.os.IInterface;

public interface RemoteInterface2 extends IInterface {}
