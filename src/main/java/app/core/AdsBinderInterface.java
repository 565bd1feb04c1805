/*
 * Marks binder-backed ad interfaces, adding no methods to IInterface.
 */
package app.core;

import android.os.IInterface;

public interface AdsBinderInterface extends IInterface {}
