package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Applies state updates on the given looper's thread; listener sets are copy-on-write, so
 * listeners may be added or removed during iteration.
 */
public final class StateHandler extends Handler {
	public final StateHolder state;

   public StateHandler(StateHolder holder, Looper looper) {
      super(looper);
      this.state = holder;
   }

   @Override
   public final void handleMessage(Message message) {
      StateHolder holder = this.state;
      switch (message.what) {
         case 0:
            // Each code-0 message ends one pending operation; codes 3 and 6 act only once none
            // remain.
            --holder.pendingOps;
            break;
         case 1:
            holder.currentLevel = message.arg1;
            for (StateListener listener : (CopyOnWriteArraySet<StateListener>)holder.listeners) {
               listener.onLevelChanged(holder.currentLevel);
            }
            break;
         case 2: {
            int value = message.arg1;
            for (StateListener listener : (CopyOnWriteArraySet<StateListener>)holder.listeners) {
               listener.onFlush();
            }
            break;
         }
         case 3:
            // Ignored while operations are still pending.
            if (holder.pendingOps == 0) {
               CacheEntry3 entry = (CacheEntry3)message.obj;
               holder.active = true;
               EntryKey key = entry.key;
               ValueArray values = entry.values;
               TrackSelector sink = holder.sink;
               Object extra = entry.extra;
               ExtraInfo extraData = (ExtraInfo)extra;
               for (StateListener listener : (CopyOnWriteArraySet<StateListener>)holder.listeners) {
                  listener.onReady();
               }
            }
            break;
         case 4:
            // Only the message that brings pending work to zero stores its clock; a non-zero arg1
            // also notifies listeners.
            if (--holder.pendingWork == 0) {
               holder.clock = (SharedClock)message.obj;
               if (message.arg1 != 0) {
                  for (StateListener listener : (CopyOnWriteArraySet<StateListener>)holder.listeners) {
                     listener.onClockUpdated();
                  }
               }
            }
            break;
         case 5:
            // Stores the clock only when no work is pending and does not decrement the count.
            if (holder.pendingWork == 0) {
               holder.clock = (SharedClock)message.obj;
               for (StateListener listener : (CopyOnWriteArraySet<StateListener>)holder.listeners) {
                  listener.onClockUpdated();
               }
            }
            break;
         case 6: {
            CacheEntry2 entry = (CacheEntry2)message.obj;
            // The entry's flags are subtracted from pending work even when the update itself is
            // skipped.
            holder.pendingWork -= entry.flags;
            if (holder.pendingOps == 0) {
               holder.currentKey = entry.key;
               holder.currentValue = entry.value;
               holder.clock = entry.meta;
               for (StateListener listener : (CopyOnWriteArraySet<StateListener>)holder.listeners) {
                  listener.onStateChanged();
               }
            }
            break;
         }
         case 7: {
            ScaledFloat rate = (ScaledFloat)message.obj;
            // An equal rate is ignored, so listeners hear only real changes.
            if (!holder.playbackRate.equals(rate)) {
               holder.playbackRate = rate;
               for (StateListener listener : (CopyOnWriteArraySet<StateListener>)holder.listeners) {
                  listener.onPlaybackRateChanged();
               }
            }
            break;
         }
         case 8: {
            WrappedException3 error = (WrappedException3)message.obj;
            for (StateListener listener : (CopyOnWriteArraySet<StateListener>)holder.listeners) {
               listener.onError(error);
            }
            break;
         }
         default:
            // An unknown message code fails at once rather than being dropped.
            throw new IllegalStateException();
      }
   }

   /**
    * The player's state as its own thread sees it, which this handler updates. (Not the graphs'
    * app.core.StateHolder: inside this class the name means this one.)
    */
   public static final class StateHolder {
      /** The StateListener set told of every change. */
      public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
      /** The track selector told when a selection takes effect. */
      public final TrackSelector sink;
      /** Operations (code 0) not yet ended. */
      public int pendingOps;
      /** Work (codes 4 and 6) not yet done. */
      public int pendingWork;
      /** The level last reported (code 1). */
      public int currentLevel = 1;
      /** Set once a ready entry (code 3) has arrived. */
      public boolean active;
      public SharedClock clock;
      public SourceTimeline currentKey = SourceTimeline.EMPTY;
      public Object currentValue;
      public ScaledFloat playbackRate = ScaledFloat.UNIT;

      public StateHolder(TrackSelector sink) {
         this.sink = sink;
      }
   }

   /**
    * Hears the changes this handler applies. (Not the tasks' app.core.StateListener: inside this
    * class the name means this one.)
    */
   public interface StateListener {
      /** The level changed (code 1); the argument is the new level. */
      void onLevelChanged(int level);

      /** Code 2. */
      void onFlush();

      /** A ready entry arrived (code 3). */
      void onReady();

      /** The clock was replaced (codes 4 and 5). */
      void onClockUpdated();

      /** The key, value and clock were replaced (code 6). */
      void onStateChanged();

      /** The playback rate changed (code 7). */
      void onPlaybackRateChanged();

      /** An error arrived (code 8). */
      void onError(WrappedException3 error);
   }
}
