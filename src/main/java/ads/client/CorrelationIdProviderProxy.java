/*
 * Binder proxy for the correlation id provider descriptor. It adds no calls of its own and only
 * hands the binder and descriptor to ProxyBase.
 */
package ads.client;

import app.core.ProxyBase;

import android.os.IBinder;

public final class CorrelationIdProviderProxy extends ProxyBase {
   public CorrelationIdProviderProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.client.ICorrelationIdProvider");
   }
}
