/*
 * Runs as a task that reports the newest item in a connection's queue: it takes the holder's
 * callback as a Connection and picks the last TimedValue in its tracker's list, or null when that
 * list is empty. It then sends event 1006 built from that item's snapshot plus the stored index,
 * offset and length.
 */
package app.core;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class LatestEntryTask
  implements Runnable
{
  public final HandlerHolder holder;
  public final int index;
  public final long length;
  public final long offset;
  
  public LatestEntryTask(HandlerHolder holder, int index, long offset, long length)
  {
    this.holder = holder;
    this.index = index;
    this.offset = offset;
    this.length = length;
  }
  
  public final void run()
  {
    // The cast throws ClassCastException if the holder's callback is not a Connection.
    Connection collector = (Connection) holder.callback;
    Connection.Tracker queue = collector.tracker;
    TimedValue lastItem;
    // Use the most recently queued item, or null when the queue is empty.
    if (queue.items.isEmpty()) {
      lastItem = null;
    } else {
      List items = queue.items;
      Object last;
      if (items instanceof List) {
        if (items.isEmpty()) {
          throw new NoSuchElementException();
        }
        last = items.get(items.size() - 1);
      } else {
        Iterator iterator = items.iterator();
        Iterator itemIterator;
        do {
          itemIterator = iterator;
          last = itemIterator.next();
        } while (itemIterator.hasNext());
      }
      lastItem = (TimedValue) last;
    }
    StateSnapshot info;
    // The one snapshot both times the event and rides inside the EventAction, so both carry the
    // same value.
    collector.sendEvent(info = collector.eventTime(lastItem), 1006, new EventAction(info, index, offset, length));
  }
}
