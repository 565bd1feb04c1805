/*
 * Runs one of two jobs chosen by mode. Mode 0 builds a signal component through
 * AdSignalGenerator.buildAdRequest from the request's fields; any other mode sets an
 * AdInitializer's result to true and stores a session marked as successful in SignalSdk.
 */
package ads.signals;

import app.core.AdInitializer;
import app.core.ClientSession;
import app.core.SignalSdk;

import java.util.concurrent.Callable;

public final class AdTaskCallable implements Callable {
   public final int mode;
   public final Object target;
   public final Object argument;

   public AdTaskCallable(int mode, Object target, Object argument) {
      this.mode = mode;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final Object call() {
      switch(this.mode) {
         // target and argument must have the types this mode casts them to, or call throws
         // ClassCastException.
         case 0:
            AdSignalGenerator generator = (AdSignalGenerator)this.target;
            SignalRequest request = (SignalRequest)this.argument;
            return generator.buildAdRequest(generator.context, request.adUnitId, request.adFormat, request.adSize, request.adRequest);
         default:
            AdInitializer initializer = (AdInitializer)this.target;
            ClientSession session = (ClientSession)this.argument;
            initializer.resultFuture.setResult(Boolean.TRUE);
            SignalSdk sdk = SignalSdk.instance;
            session.setSuccess(true);
            sdk.setSession(session.build());
            return null;
      }
   }
}
