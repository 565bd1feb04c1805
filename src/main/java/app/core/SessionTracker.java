/*
 * Assigns playback snapshots to sessions held in the sessions map under random ids. reportEvent
 * makes the session for the snapshot's window and period current, then calls handleEvent.
 * handleEvent marks sessions started and notifies listener at most once per session, and only for
 * the current session. findOrCreateSession either matches an existing session or creates one.
 * currentSessionId is shared by all three methods, but only handleEvent takes the lock.
 */
package app.core;

import android.util.Base64;

import java.util.Collection;
import java.util.HashMap;
import java.util.Random;

import org.checkerframework.checker.nullness.qual.RequiresNonNull;

public final class SessionTracker {

  /**
   * One shared Random supplies the bytes of every new session id.
   */
  public static final Random RANDOM = new Random();

  public final TimelineState trackCache = new TimelineState();

  /**
   * Scratch object that getPeriodByUid fills in handleEvent; it is reused across calls.
   */
  public final PeriodState memoryCache = new PeriodState();

  public final HashMap sessions = new HashMap();

  public Encoder mode = Encoder.DEFAULT;

  public String currentSessionId;

  public Tag2 listener;

  public final void handleEvent(StateSnapshot uniqueEvent) {

    SessionState reportingSession;

    synchronized (this) {
      // Dereferences listener first, so a null listener throws before any session state changes.
      this.listener.getClass();

      if (!uniqueEvent.currentItem.isEnded()) {
        TimedValue currentAudioItem;

        SessionState curSession = (SessionState) sessions.get(currentSessionId);
        currentAudioItem = uniqueEvent.currentList;
        boolean validEvent = true;
        if (currentAudioItem != null && curSession != null) {
          long curSessTime = curSession.startTimeUs;
          // A session without a start time (-1) accepts only events from its own window; otherwise
          // an event earlier than the session start is dropped, for example start 5000 and event
          // time 4000.
          if (curSessTime == -1
                  ? curSession.windowIndex != uniqueEvent.currentIndex
                  : uniqueEvent.currentList.timeUs < curSessTime) {
            validEvent = false;
          }
        }
        // Events older than the current session are ignored.
        if (validEvent) {
          SessionState eventSession = findOrCreateSession(uniqueEvent.currentIndex, currentAudioItem);
          if (currentSessionId == null) {
            currentSessionId = eventSession.sessionId;
          }
          // An event with an index also gets its own session from a copied period id, and the
          // period is looked up into memoryCache the first time that session starts.
          if (uniqueEvent.currentList != null && uniqueEvent.currentList.hasIndex()) {
            TimedValue windowPeriodId = uniqueEvent.currentList;
            TimedValue windowPeriodIdAudio = new TimedValue(windowPeriodId.index, windowPeriodId.timeUs, windowPeriodId.value);
            SessionState audioAdSession =
                findOrCreateSession(uniqueEvent.currentIndex, windowPeriodIdAudio);
            if (!audioAdSession.started) {
              audioAdSession.started = true;
              uniqueEvent.currentItem.getPeriodByUid(uniqueEvent.currentList.value, memoryCache);
              int groupIndex = uniqueEvent.currentList.index;
              memoryCache.adPlaybackState.getGroup(groupIndex).getClass();
              Math.max(0L, ReaderDefaults.bufferDuration(0L) + ReaderDefaults.bufferDuration(0L));
            }
          }
          if (!eventSession.started) {
            eventSession.started = true;
          }
          reportingSession = null;
          // Only report events from the current session.
          if (eventSession.sessionId.equals(currentSessionId) && !eventSession.reported) {
            // The reported flag makes each session notify at most once, even if later events match
            // it.
            eventSession.reported = true;
            reportingSession = eventSession;
          }

          if (reportingSession == null) {
            return;
          }
          // The listener is called while this object's lock is still held.
          listener.onSessionEvent(uniqueEvent, reportingSession.sessionId);
          return;
        }
      }
    }
  }

  @RequiresNonNull("listener")
  public final void reportEvent(StateSnapshot snapshot) {
    // An ended timeline only clears the current session id; nothing is reported.
    if (snapshot.currentItem.isEnded()) {
      currentSessionId = null;
      return;
    }

    // Session that was current before this event.
    SessionState curSession = (SessionState) sessions.get(currentSessionId);

    // The current id switches before handleEvent runs, so handleEvent treats this session as
    // current and may report it.
    SessionState newSession =
        findOrCreateSession(snapshot.currentIndex, snapshot.currentList);

    currentSessionId = newSession.sessionId;

    handleEvent(snapshot);

    TimedValue pid = snapshot.currentList;
    if (pid == null || !pid.hasIndex()) {
      return;
    }

    // Nothing to do if the period has not changed.
    if (curSession != null
        && curSession.startTimeUs
        == snapshot.currentList.timeUs) {
      // When the start time and the cached index and extra all match, the period is unchanged and
      // nothing more is registered.
      TimedValue currentMediaPeriodIdCache = curSession.cacheKey;
      if (currentMediaPeriodIdCache != null
          && currentMediaPeriodIdCache.index == snapshot.currentList.index
          && currentMediaPeriodIdCache.extra == snapshot.currentList.extra) {
        return;
      }
    }

    // Register a session for the new period.
    TimedValue previousPid = snapshot.currentList;
    // The result is discarded; the call only ensures that a session for the two-value period id
    // exists in the map.
    findOrCreateSession(
        snapshot.currentIndex,
        new TimedValue(
            previousPid.timeUs, previousPid.value));
  }

  /**
   * Walks every session and keeps the best match. Sessions with no start time (-1) win, and the
   * last such session seen is kept. Otherwise the earliest start wins; for matches starting at
   * 3000 and 1000, the one at 1000 is returned. A tie switches to the later session only when both
   * have a cacheKey.
   */
  public final SessionState findOrCreateSession(
      int windowIndex, TimedValue mediaPeriodId) {
    SessionState bestSession = null;
    long bestStartTimeUs = Long.MAX_VALUE;
    // Try to find an existing matching session.
    for (SessionState session : (Collection<SessionState>) sessions.values()) {
      // Fills in the start time of any same-window session still at -1, before the match test and
      // whether or not that session matches.
      if (session.startTimeUs == -1 && windowIndex == session.windowIndex && mediaPeriodId != null) {
        session.startTimeUs = mediaPeriodId.timeUs;
      }

      boolean originalWindow;
      if (mediaPeriodId == null) {
        originalWindow = windowIndex == session.windowIndex;
      } else {
        TimedValue mediaPeriodIdCache = session.cacheKey;
        // Without a cacheKey, a session matches only index-less periods with an equal start time;
        // with one, the time, index and extra must all be equal.
        originalWindow =
            mediaPeriodIdCache == null
                ? (!mediaPeriodId.hasIndex() && mediaPeriodId.timeUs == session.startTimeUs)
                : (mediaPeriodId.timeUs == mediaPeriodIdCache.timeUs && mediaPeriodId.index == mediaPeriodIdCache.index && mediaPeriodId.extra == mediaPeriodIdCache.extra);
      }
      if (originalWindow) {
        long sessionStartTimeUs = session.startTimeUs;
        // Prefer sessions without a start time, then the earliest start time.
        if (sessionStartTimeUs != -1 && sessionStartTimeUs >= bestStartTimeUs) {
          if (sessionStartTimeUs == bestStartTimeUs) {
            int bufferSize = ReaderDefaults.BUFFER_SIZE;
            if (bestSession.cacheKey != null && session.cacheKey != null) {
              bestSession = session;
            }
          }
          continue;
        }
        bestSession = session;
        bestStartTimeUs = sessionStartTimeUs;
      }
    }
    // Create a new session if no match is found.
    if (bestSession == null) {
      // 12 random bytes encode to 16 URL-safe Base64 characters with no padding or line breaks.
      byte[] generatedId = new byte[12];
      RANDOM.nextBytes(generatedId);
      bestSession =
          new SessionState(
              this,
              Base64.encodeToString(
                  generatedId,
                  Base64.NO_WRAP | Base64.URL_SAFE),
              windowIndex,
              mediaPeriodId);
      // Stored under its id so that currentSessionId lookups and later searches find it.
      sessions.put(bestSession.sessionId, bestSession);
    }
    return bestSession;
  }
}
