/*
 * Runs a database function once the offline signal database is available, logging instead of
 * throwing on any failure.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;

public final class OfflineDatabaseCallback implements ResultCallback2 {
  public final Transformer handler;

   public OfflineDatabaseCallback(Transformer handler) {
    this.handler = handler;
  }

  @Override
  public final void onSuccess(Object db) {
    // The cast sits inside the try, so a wrong result type is logged like any handler error and
    // never rethrown.
    try {
      handler.apply((SQLiteDatabase) db);
    } catch (Exception e) {
      AdsLog.error(
          "Error executing function on offline signal database: " + e.getMessage());
    }
  }

  @Override
  public final void onFailure(Throwable t) {
    AdsLog.error("Failed to get offline signal database: " + t.getMessage());
  }
}
