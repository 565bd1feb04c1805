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
               KeyGroup key = entry.key;
               ValueSet values = entry.values;
               OutputSink sink = holder.sink;
               Object extra = entry.extra;
               ExtraData extraData = (ExtraData)extra;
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
}
