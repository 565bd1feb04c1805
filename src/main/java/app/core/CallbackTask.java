/*
 * Runnable that runs one of two callbacks on a target and argument, chosen by kind. Kind 0 applies
 * a CounterState update to a TrackerState: it counts down the remaining total and, only when that
 * reaches zero, syncs value holders and works out whether a position discontinuity happened before
 * calling advance. Any other kind reports an Exception through the callback's connection as event
 * 1030.
 */
package app.core;

import java.util.Arrays;
import java.util.List;

public final class CallbackTask implements Runnable{
  @Override
  public final void run() {
        switch (this.kind) {
          case 0:
            Object obj = this.target;
            TrackerState tracker = (TrackerState) obj;
            CounterState update = (CounterState) this.arg;
            // Updates are counted down: remaining 3 and total 2 leave 1, so nothing beyond the
            // flag copies happens until later updates bring it to 0.
            int pendingCompleteCount = tracker.remaining - update.total;
            tracker.remaining = pendingCompleteCount;
            boolean shouldResetPendingResetOnSeek = update.enabled;
            boolean positionDiscontinuity = true;
            // The mask and pending flag from an enabled update stay on the tracker until the
            // update that brings the count to zero consumes them.
            if (shouldResetPendingResetOnSeek) {
              tracker.mask = update.mask;
              tracker.pending = true;
            }
            if (update.flagged) {
              tracker.count = update.count;
            }
            if (pendingCompleteCount == 0) {
              Encoder mediaSourcesHolder =  update.owner.encoder;
              // Moving from an encoder that is not ended to one that is resets the last index to
              // -1 and the position to 0.
              if (!tracker.current.encoder.isEnded() && mediaSourcesHolder.isEnded()) {
                tracker.lastIndex = -1;
                tracker.position = 0L;
              }
              if (!mediaSourcesHolder.isEnded()) {
                List list = Arrays.asList(((ArrayEncoder) mediaSourcesHolder).elements);
                // The holder list and the encoder's elements must match in size; each holder then
                // gets the element at its own index.
                CsiUtils.checkState(list.size() == tracker.valueHolders.size());
                for (int i = 0; i < list.size(); i++) {
                  ((ValueHolder2) tracker.valueHolders.get(i)).callbacks = (Encoder) list.get(i);
                }
              }
              long j;
              // Only a pending request can produce a discontinuity; its position j is the owner's
              // positionUs, shifted by the period's position in its window when the encoder is not
              // ended and the key has no index.
              if (tracker.pending) {
                // no discontinuity when both key and position are unchanged
                if (update.owner.key.equals(tracker.current.key) && update.owner.positionUs == tracker.current.position) {
                  positionDiscontinuity = false;
                }
                if (positionDiscontinuity) {
                  if (!mediaSourcesHolder.isEnded() && !update.owner.key.hasIndex()) {
                    TrackOwner owner = update.owner;
                    CacheKey2 mediaPeriodId = owner.key;
                    j = owner.positionUs;
                    j += mediaSourcesHolder.getPeriodByUid(mediaPeriodId.value, tracker.seekTarget).positionInWindowUs;
                  } else {
                    j = update.owner.positionUs;
                  }
                } else {
                  // -9223372036854775807L is Long.MIN_VALUE + 1, passed to advance whenever no
                  // discontinuity is reported.
                  j = -9223372036854775807L;
                }
              } else {
                j = -9223372036854775807L;
                positionDiscontinuity = false;
              }
              // pending is cleared before advance so the next countdown starts without a leftover
              // request.
              tracker.pending = false;
              tracker.advance(update.owner, 1, tracker.count, false, positionDiscontinuity, tracker.mask, j, -1);
            }
            return;
          default:
            HandlerCallbackPair context = (HandlerCallbackPair)target;
            Exception error = (Exception)arg;
            Marker14 delegate = context.callback;

            int readerDefault = ReaderDefaults.defaultValue;

            MarkerImpl sinkHolder = (MarkerImpl) delegate;
            Connection connection = sinkHolder.core.sink;
            StateSnapshot snapshot =  connection.readingEventTime();
            // The error goes out wrapped in a SnapshotOp with code 4, together with the event time
            // taken from readingEventTime.
            connection.sendEvent(snapshot, 1030, new SnapshotOp(4, snapshot, error));

            return;
        }
      }
  /**
   * Selects the branch in run: 0 for the tracker update, any other value for error reporting.
   */
  public final int kind;

  /**
   * Cast in run according to kind: TrackerState with a CounterState argument for 0,
   * HandlerCallbackPair with an Exception otherwise.
   */
  public final Object target;

  public final Object arg;


  public CallbackTask(int kind,Object target, Object arg){
    this.kind = kind;
    this.target = target;
    this.arg = arg;
  }
}
