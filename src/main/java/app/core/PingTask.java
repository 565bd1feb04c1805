/*
 * Runs one of two jobs chosen by kind, casting three untyped arguments to the types each branch
 * needs. Kind 0 sets event_state to 1 on buffered offline pings for a query id in SQLite, then
 * saves a ping record. Any other kind refreshes a pipeline's PingState from a subscriber's list
 * and an item, creates its match once, and updates its placement.
 */
package app.core;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

public final class PingTask implements Runnable {
  public final int kind;
  public final Object first;
  public final Object second;
  public final Object third;

  @Override // java.lang.Runnable
  public final void run() {
    switch (this.kind) {
      case 0:
        SQLiteDatabase database = (SQLiteDatabase) this.first;
        String queryId = (String) this.second;
        PingRecord ping = (PingRecord) this.third;
        ContentValues contentValues = new ContentValues();
        contentValues.put("event_state", 1);
        // All rows for queryId are updated before the new ping is saved.
        database.update("offline_buffered_pings", contentValues, "gws_query_id = ?", new String[]{queryId});
        AdSettings.savePing(database, ping);
        return;
      default:
        QueueUpdater updater = (QueueUpdater) this.first;
        ObjectListBuilder subscriber = (ObjectListBuilder) this.second;
        TimedValue item = (TimedValue) this.third;
        PingOwner pingOwner = updater.owner;
        java.util.List extract = subscriber.build();
        Pipeline pipeline = (Pipeline) pingOwner;
        PingState pingState = pipeline.state;
        Manager manager = pipeline.manager;
        // These getClass calls throw NullPointerException early if manager or pingState is null.
        manager.getClass();
        pingState.getClass();
        pingState.converted = SourceConfig.copyOf(extract);
        // An empty list still replaces converted but leaves firstItem and currentItem unchanged.
        // item must be non-null only when the list is non-empty.
        if (!extract.isEmpty()) {
          pingState.firstItem = (TimedValue) extract.get(0);
          item.getClass();
          pingState.currentItem = item;
        }
        // match is built only once, from the values present at that time, and later runs reuse it.
        if (pingState.match == null) {
          pingState.match = PingState.create(manager, pingState.converted, pingState.firstItem, pingState.owner);
        }
        pingState.updatePlacement(manager.getPlacement());
        return;
    }
  }

  /**
   * Unlike AdapterInfoTask, kind is the last argument here.
   */
  public PingTask(Object first, Object second, Object third, int kind) {
    this.kind=kind;
    this.first=first;
    this.second=second;
    this.third=third;
  }
}
