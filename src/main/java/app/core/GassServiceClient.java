/*
 * Binder client registered with BaseClient under id 116. It turns a service binder into a
 * GassServiceProxy, and clientVersion serves as the minimum APK version. The service name and
 * start action are fixed strings.
 */
package app.core;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.client.ServiceClient;
import app.core2.BaseClient;

public final class GassServiceClient extends BaseClient {
   public final int clientVersion;

   public GassServiceClient(Context context, Looper looper, ServiceClient.ConnectionListener connectionListener, ServiceClient.FailureListener failureListener, int clientVersion) {
      super(context, looper, 116, connectionListener, failureListener);
      this.clientVersion = clientVersion;
   }

   @Override
   public final IInterface createServiceInterface(IBinder binder) {
      // A null binder gives a null interface instead of a proxy.
      if (binder == null) {
         return null;
      }
      IInterface local = binder.queryLocalInterface("com.google.android.gms.gass.internal.IGassService");
      // Reuses a local interface only when it is already a GassServiceProxy; otherwise it wraps
      // the binder in a new proxy.
      return local instanceof GassServiceProxy?(GassServiceProxy)local:new GassServiceProxy(binder);
   }

   @Override
   public final int getMinApkVersion() {
      return this.clientVersion;
   }

   @Override
   public final String getServiceName() {
      return "com.google.android.gms.gass.internal.IGassService";
   }

   @Override
   public final String getStartServiceAction() {
      return "com.google.android.gms.gass.START";
   }
}
