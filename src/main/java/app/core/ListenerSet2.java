/*
 * Listener set that hands each event's response info to the base class dispatch, wrapped in an
 * EventTask of kind 1.
 */
package app.core;

import java.util.Set;


public final class ListenerSet2 extends TagSetBase implements EventListener2{

  public ListenerSet2(Set set){
    super(set);
  }

  @Override
  public final void onEvent(ads.client.ResponseInfoParcel info) {
        dispatch(new EventTask(1, info));
      }

}
