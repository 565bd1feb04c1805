/*
 * Runnable that reports one format and cache key to analytics. run follows the owner's listener to
 * its pipeline connection and takes the current reading event time. It then sends event code 1009
 * with a ContextBinder holding that time, the format and the key.
 */
package app.core;

public final class ResponseRunnable implements Runnable {
   public final ListenerDispatcher2 owner;
   public final Format event;
   public final CacheKey request;

   public ResponseRunnable(ListenerDispatcher2 owner, Format event, CacheKey request) {
      this.owner = owner;
      this.event = event;
      this.request = request;
   }

   @Override
   public final void run() {
      ListenerDispatcher2 owner = this.owner;
      Format event = this.event;
      CacheKey request = this.request;
      owner.getClass();
      int sdkLevel = ReaderDefaults.SDK_LEVEL;
      PipelineListener component = (PipelineListener)owner.listener;
      PipelineListener.Owner player = component.owner;
      int staticId = PlayerImpl.staticId;
      player.getClass();
      Connection analytics = component.owner.pipeline;
      StateSnapshot eventTime = analytics.readingEventTime();
      analytics.sendEvent(eventTime, 1009, new ContextBinder(eventTime, event, request));
   }
}
