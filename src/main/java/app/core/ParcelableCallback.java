/*
 * Declares a binder interface type that adds nothing to IInterface.
 */
package app.core;

import android.os.IInterface;

public interface ParcelableCallback extends IInterface {}
