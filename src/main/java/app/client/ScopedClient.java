/*
 * Abstract ServiceClient base that binds through the shared ConnectionManager and the default
 * availability provider, and keeps the account and scopes from ClientOptions. The connection
 * callbacks and result listener must be non-null and are wrapped in adapters before they reach the
 * superclass.
 */
package app.client;

import android.accounts.Account;
import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import api.impl.ConnectionCallbacks2;
import api.impl.ResultListener;


import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

public abstract class ScopedClient<T extends IInterface> extends ServiceClient<T> implements com.google.android.gms.common.api.fK.qH, SignInAware {
   public final Account account;
   public final Set<Scope> scopes;

   public ScopedClient(Context context, Looper looper, int serviceId, ClientOptions options, ConnectionCallbacks2 callbacks, ResultListener listener) {
      // getInstance runs inside the super call, so the process-wide manager exists before the
      // client is built.
      super(context, looper, BaseConnectionManager.getInstance(context), ApiAvailabilityProvider.DEFAULT, serviceId,
            new ConnectionAdapter(checked(callbacks)), new ResultAdapter(checked(listener)), options.viewForPopups);
      this.account = options.account;
      Set<Scope> requested = options.scopes;

      for (Scope scope : requested) {
         if(!requested.contains(scope)) {
            throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
         }
      }

      this.scopes = requested;
   }

   // Null check usable inside the super constructor call.
   private static <V> V checked(V value) {
      Preconditions.checkNotNull(value);
      return value;
   }

   @Override
   public final Set<Scope> getRequestScopes() {
      Set<Scope> result;
      // Scopes are reported for a request only when requiresAccount() is true; otherwise an empty
      // immutable set is returned.
      if(this.requiresAccount()) {
         result = this.scopes;
      } else {
         result = Collections.emptySet();
      }

      return result;
   }

   @Override
   public final void beforeConnect() {
   }

   @Override
   public final Account getAccount() {
      return this.account;
   }

   /**
    * Returns the stored set in every case, unlike getRequestScopes.
    */
   @Override
   public final Set<Scope> getScopes() {
      return this.scopes;
   }
}
