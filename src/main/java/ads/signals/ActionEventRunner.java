/*
 * Builds an event map and hands it to a LegacyAdLoader's send method on whichever thread runs this
 * runnable. It starts from the AdInfo's own values map or from a copy of the loader's defaults,
 * then adds the action name and the extra pairs.
 */
package ads.signals;

import app.core.AdInfo;
import app.core.LegacyAdLoader;

import android.util.Pair;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ActionEventRunner implements Runnable {
   public final LegacyAdLoader reporter;
   public final AdInfo adInfoMap;
   public final String actionName;
   public final Pair[] extraPairs;

   @Override
   public final void run() {
      LegacyAdLoader sink = this.reporter;
      AdInfo adInfo = this.adInfoMap;
      String action = this.actionName;
      Pair[] pairs = this.extraPairs;
      Map values;
      // With no AdInfo, the loader's defaults are copied into a new map, so the additions below
      // leave them untouched; an AdInfo's map is written in place.
      if (adInfo == null) {
         values = new ConcurrentHashMap<>(sink.defaults);
      } else {
         values = adInfo.values;
      }
      values.put("action", action);
      int pairCount = pairs.length;

      for(int i = 0; i < pairCount; ++i) {
         Pair pair = pairs[i];
         // Pairs are written after "action", so a pair with key "action" replaces it, and later
         // pairs replace earlier ones with the same key.
         values.put((String)pair.first, (String)pair.second);
      }
      sink.send(values, false);
   }

   public ActionEventRunner(LegacyAdLoader reporter, AdInfo adInfoMap, String actionName, Pair[] extraPairs) {
      this.reporter = reporter;
      this.adInfoMap = adInfoMap;
      this.actionName = actionName;
      this.extraPairs = extraPairs;
   }
}
