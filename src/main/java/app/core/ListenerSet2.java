package app.core;

import java.util.Set;

import ads.client.ConfigAccessor;

public final class ListenerSet2 extends TagSetBase implements ResponseListener{

  public ListenerSet2(Set set){
    super(set);
  }

  @Override
  public final void onEvent(ConfigAccessor.ResponseInfoParcel info) {
        submit(new EventTask(1, info));
      }

}
