/*
 * Async task that carries a copy of an id set, a JSON object and a timestamp, and on completion
 * passes its result, cast to String, to runNext.
 */
package app.core;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class JsonStringTask extends AsyncQueueTask {
   public final HashSet ids;
   public final JSONObject json;
   public final long timestamp;

   public JsonStringTask(Callback5 handler, HashSet ids, JSONObject json, long timestamp) {
      super(handler);
      // Copies the ids so later changes to the caller's set do not reach this task.
      this.ids = new HashSet(ids);
      this.json = json;
      this.timestamp = timestamp;
   }

   @Override
   public void onPostExecute(Object result) {
      // A result that is not a String throws ClassCastException here.
      this.runNext((String)result);
   }
}
