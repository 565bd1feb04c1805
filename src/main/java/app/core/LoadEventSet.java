/*
 * Forwards task lifecycle events to the listeners of its tag set, wrapping the task in a different
 * callback per event. Start yields TelemetryCallback with 1, update yields ListenerAdapter with 2,
 * success yields PlayerStore with 3, and failure yields FailureCallback with 1 plus the throwable.
 */
package app.core;

import java.util.Set;

import app.core2.ListenerAdapter;

import client.telemetry.TelemetryCallback;

public final class LoadEventSet extends TagSetBase implements StateListener {
   public LoadEventSet(Set set) {
      super(set);
   }

   @Override
   public final void onTaskStarted(TaggedFuture taggedFuture) {
      dispatch(new TelemetryCallback(
            1,
            taggedFuture
      ));
   }

   @Override
   public final void onTaskSucceeded(TaggedFuture taggedFuture) {
      dispatch(new PlayerStore(
            3,
            taggedFuture
      ));
   }

   @Override
   public final void onTaskUpdated(TaggedFuture taggedFuture) {
      dispatch(new ListenerAdapter(
            2,
            taggedFuture
      ));
   }

   @Override
   public final void onTaskFailed(TaggedFuture taggedFuture, Throwable throwable) {
      dispatch(new FailureCallback(
            1,
            taggedFuture,
            throwable
      ));
   }
}
