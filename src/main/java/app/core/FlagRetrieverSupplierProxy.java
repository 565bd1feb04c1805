/*
 * Binder proxy bound to the flag retriever supplier descriptor, adding nothing to ProxyBase.
 */
package app.core;

import android.os.IBinder;

public final class FlagRetrieverSupplierProxy extends ProxyBase {
	public FlagRetrieverSupplierProxy(IBinder binder) {
		super(binder, "com.google.android.gms.ads.internal.flags.IFlagRetrieverSupplierProxy");
	}
}
