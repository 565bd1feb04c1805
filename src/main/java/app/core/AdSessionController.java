/*
 * Relays callbacks for one token to the owner's signal listeners. Every callback first calls
 * updateSession, which resolves a non-null sink through the owner for this token. If the flags or
 * the sink differ from those of the cached ListenerRegistry2 or EventListenerHolder, it rebuilds
 * that holder from the owner's current listener lists. When the sink fails to resolve, the
 * callback is dropped and nothing is notified. Only lastSignals receives the notifications, while
 * lastEvents is kept in step with the same flags and sink.
 */
package app.core;

import java.io.IOException;

/**
 * Forwards events for one token to the owner's signal listeners, recreating the listener holders
 * whenever the flags or the resolved sink change.
 */
public final class AdSessionController implements Dispatcher2, AuxMarker {
  public final Object token;
  public final SessionOwner owner;
  public ListenerRegistry2 lastSignals;
  public EventListenerHolder lastEvents;

  public AdSessionController(SessionOwner owner, Integer token) {
    this.owner = owner;
    // Both holders start with flags 0 and a null sink. A first call with flags 0 and a null sink
    // reuses them, and any other call replaces them.
    this.lastSignals =
        new ListenerRegistry2(owner.signals.listeners, 0, null);
    this.lastEvents =
        new EventListenerHolder(owner.events.listeners, 0, null);
    this.token = token;
  }

  @Override
  public final void onStart(int flags, TimedValue sink, SelectionEntry t) {
    if (updateSession(flags, sink)) {
      lastSignals.notifyStart(t);
    }
  }

  /**
   * Returns false only when a non-null sink resolves to null. A null sink skips resolution and is
   * compared as null, so the method then always returns true.
   */
  public final boolean updateSession(int flags, TimedValue sink) {
    if (sink != null) {
      sink = owner.resolve(token, sink);
      if (sink == null) {
        return false;
      }
    }

    // Holders are rebuilt only when something changes, so repeated events with the same flags and
    // sink reuse the same listener objects. A new holder takes whatever the owner's listener lists
    // hold at that moment.
    if (lastSignals.flags != flags
        || !ReaderDefaults.isEqual(lastSignals.sink, sink)) {
      lastSignals = new ListenerRegistry2(owner.signals.listeners, flags, sink);
    }

    if (lastEvents.flags != flags
        || !ReaderDefaults.isEqual(lastEvents.sink, sink)) {
      lastEvents = new EventListenerHolder(owner.events.listeners, flags, sink);
    }

    return true;
  }

  @Override
  public final void onEnd(int trackType, TimedValue sink, SequenceCounter seq, SelectionEntry t) {
    if (updateSession(trackType, sink)) {
      lastSignals.notifyEnd(seq, t);
    }
  }

  @Override
  public final void onRead(
      int trackType, TimedValue sink, SequenceCounter seq, SelectionEntry t) {
    if (updateSession(trackType, sink)) {
      lastSignals.notifyRead(seq, t);
    }
  }

  @Override
  public final void onError(
      int trackType, TimedValue sink, SequenceCounter seq, SelectionEntry t, IOException e, boolean cancellable) {
    if (updateSession(trackType, sink)) {
      lastSignals.notifyError(seq, t, e, cancellable);
    }
  }

  @Override
  public final void onCancel(int trackType, TimedValue sink, SequenceCounter seq, SelectionEntry t) {
    if (updateSession(trackType, sink)) {
      lastSignals.notifyCancel(seq, t);
    }
  }

}
