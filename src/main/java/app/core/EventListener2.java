package app.core;

import ads.client.ResponseInfoParcel;

/** A listener for event details. */
public interface EventListener2 {
  /** Invoked with the details of an event. */
  void onEvent(ResponseInfoParcel responseInfo);
}
