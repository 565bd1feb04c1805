package app.core;

import ads.client.EventDetails;

/** A listener for event details. */
public interface EventListener2 {
  /** Invoked with the details of an event. */
  void onEvent(EventDetails responseInfo);
}
