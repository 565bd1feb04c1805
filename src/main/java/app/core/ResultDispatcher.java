/*
 * Runnable that, when run, writes to the AppSessionService in the provider's instanceRef if one is
 * present. If the write throws, the failure is recorded with recordResult(tag, false). If no
 * instance is present, nothing happens.
 */
package app.core;

public final class ResultDispatcher implements Runnable {
   public final InstanceIdProvider provider;
   public final Writable writable;
   public final String tag;

   @Override
   public final void run() {
      InstanceIdProvider provider = this.provider;
      Writable writable = this.writable;
      String tag = this.tag;
      if (provider.instanceRef.get() != null) {
         try {
            writable.write((AppSessionService)provider.instanceRef.get());
         } catch (Exception e) {
            provider.recordResult(tag, false);
         }
      }

   }

   public ResultDispatcher(InstanceIdProvider instanceIdProvider, Writable writable, String appInstanceId) {
      this.provider = instanceIdProvider;
      this.writable = writable;
      this.tag = appInstanceId;
   }
}
