package app.core;

import java.util.ArrayList;

import app.core2.ServiceLocator;

public final class EventRecorder {
  public final AdSettings sink;
  public final MetricsMonitor dispatcher;
  public final RequestSpec config;
  public final MediaDescription session;
  public final Clock clock;

  public EventRecorder(
      AdSettings sink,
      MetricsMonitor dispatcher,
      RequestSpec config,
      MediaDescription session,
      Clock clock) {
    this.config = config;
    this.session = session;
    this.sink = sink;
    this.dispatcher = dispatcher;
    this.clock = clock;
  }

  public final void recordAll(ArrayList eventNames) {
    for (String s : (ArrayList<String>) eventNames) {
      record(s, 2);
    }
  }

  public final void record(String eventName, int eventPriority) {
    if (!config.isOfflineAd) {
      dispatcher.fetch(eventName, clock);
    } else {
      ServiceLocator.INSTANCE.displayInfo.getClass();
      long time = System.currentTimeMillis();

      SessionEvent message =
          new SessionEvent(time, session.sessionId, eventName, eventPriority);

      sink.record(message);
    }
  }
}
