/*
 * Records named events in one of two ways, chosen for each event from config.isOfflineAd. Online
 * events are fetched through the dispatcher with the clock callback. Offline events become
 * timestamped SessionEvents sent to the sink. The list overloads record each entry with priority
 * 2.
 */
package app.core;

import java.util.ArrayList;

import app.core2.ServiceLocator;

public final class EventRecorder {
  public final AdSettings sink;
  public final ResourceLoader dispatcher;
  public final RequestSpec config;
  public final MediaDescription session;
  public final FetchCallback clock;

  public EventRecorder(
      AdSettings sink,
      ResourceLoader dispatcher,
      RequestSpec config,
      MediaDescription session,
      FetchCallback clock) {
    this.config = config;
    this.session = session;
    this.sink = sink;
    this.dispatcher = dispatcher;
    this.clock = clock;
  }

  public final void recordAll(ArrayList eventNames) {
    // Every entry must be a String, or the loop's cast throws ClassCastException.
    for (String s : (ArrayList<String>) eventNames) {
      record(s, 2);
    }
  }

  public final void record(String eventName, int eventPriority) {
    if (!config.isOfflineAd) {
      dispatcher.fetch(eventName, clock);
    } else {
      // getClass is called only so that a null displayInfo throws NullPointerException before the
      // event is built; its value is not used.
      ServiceLocator.INSTANCE.displayInfo.getClass();
      long time = System.currentTimeMillis();

      SessionEvent message =
          new SessionEvent(time, session.sessionId, eventName, eventPriority);

      sink.record(message);
    }
  }

  /** As recordAll, for any list of URLs. */
  public final void recordAll(java.util.List eventNames) {
    // Copies the list into an ArrayList so that the ArrayList overload can run; the same String
    // rule applies to each entry.
    recordAll(new ArrayList(eventNames));
  }
}
