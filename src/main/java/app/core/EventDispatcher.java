/*
 * Turns load callbacks into events for the listeners of its tag set. A response becomes an
 * EventTask with kind 1, an error becomes a ServiceCallbackAdapter with kind 2, and onTry
 * dispatches a shared instance.
 */
package app.core;

import java.util.Set;


public final class EventDispatcher extends TagSetBase implements LoadCallback3 {
   public EventDispatcher(Set set) {
      super(set);
   }

   @Override
   public final void onClass(final ads.client.ResponseInfoParcel responseInfoParcel) {
      this.dispatch(new EventTask(1, responseInfoParcel));
   }

   @Override
   public final void onPrivate(final AdRequestException eventInfo) {
      this.dispatch(new ServiceCallbackAdapter(
            2,
            eventInfo
      ));
   }

   @Override
   public final void onTry() {
      // onTry carries no payload, so one shared instance is dispatched.
      this.dispatch(FileUtils.INSTANCE);
   }
}
