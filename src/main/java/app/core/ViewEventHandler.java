/*
 * Holds a target and a container whose meaning depends on the constructor used. They can be a
 * content host and a view group for touch, click and JSON delegation, a flag set with per-flag
 * snapshots, or a snapshot with a request key.
 */
package app.core;

import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.util.Map;

import org.json.JSONObject;

public final class ViewEventHandler implements TouchClickDelegate, Callback {
   public final Object target;
   public final Object container;

   public ViewEventHandler(Object target, Object container) {
      this.target = target;
      this.container = container;
   }

   /**
    * Copies each set flag's snapshot into a new array in flag order. A flag without a snapshot
    * fails with a NullPointerException at the getClass check.
    */
   public ViewEventHandler(FlagSet flagSet, SparseArray snapshots) {
      this.target = flagSet;
      SparseArray byFlag = new SparseArray(flagSet.flags.size());

      for(int i = 0; i < flagSet.flags.size(); ++i) {
         int flag = flagSet.flagAt(i);
         StateSnapshot snapshot = (StateSnapshot)snapshots.get(flag);
         snapshot.getClass();
         byFlag.append(flag, snapshot);
      }

      this.container = byFlag;
   }

   public ViewEventHandler(StateSnapshot snapshot, RequestKey key) {
      this.target = snapshot;
      this.container = key;
   }

   /**
    * Valid only when target holds a FlagSet.
    */
   public final boolean isSet(int flag) {
      return ((FlagSet)this.target).flags.get(flag);
   }

   @Override
   public final void dispatchClickIfMatched() {
      ContentHost host = (ContentHost)this.target;
      ImmutableObjectArrayList tracked = TrackedAssets.KEYS;
      Map urls = host.getAssetViewMap();
      if (urls != null) {
         // Clicks once, on the container, as soon as any tracked asset key maps to a non-null
         // view. With a null map or no match, nothing happens.
         int count = tracked.length;
         for (int i = 0; i < count; i++) {
            if (urls.get((String)tracked.get(i)) != null) {
               ((ContentHost)this.target).onClick((ViewGroup)this.container);
               return;
            }
         }
      }
   }

   @Override
   public final void accept(Object listener) {
      // Only checks the listener's type.
      AccountResponse response = (AccountResponse)listener;
   }

   @Override
   public final void dispatchTouch(MotionEvent event) {
      ((ContentHost)this.target).onTouch(null, event);
   }

   @Override
   public final JSONObject getJsonData() {
      return ((ContentHost)this.target).getJsonData();
   }

   @Override
   public final JSONObject getExtras() {
      return ((ContentHost)this.target).getExtras();
   }
}
