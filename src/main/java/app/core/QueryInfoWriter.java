/*
 * A callback whose behaviour depends on kind. Kind 0 treats the payload as a query-info string and
 * the argument as a request Bundle. Any other kind writes the payload's sdkEnv into the JSON query
 * it receives.
 */
package app.core;

import android.os.Bundle;
import android.text.TextUtils;

import app.ads.HandlerTasks;

import org.json.JSONException;
import org.json.JSONObject;

public final class QueryInfoWriter implements Callback {
  public final int kind;
  public final Object payload;

  @Override
  public final void accept(Object value) {
    switch (kind) {
      case 0:
        {
          Bundle requestOptions = (Bundle) value;
          // A null or empty query-info string is skipped, so the bundle is left unchanged.
          if (!TextUtils.isEmpty((String) payload)) {
            requestOptions.putString("query_info", (String) payload);
          }
          break;
        }
      default:
        {
          VersionConstants data = (VersionConstants) payload;
          JSONObject query = (JSONObject) value;
          // A null payload throws NullPointerException here, before the JSON object is touched.
          data.getClass();
          try {
            query.put("gms_sdk_env", data.sdkEnv);
          } catch (JSONException e) {
            // A JSON failure is only logged and is not rethrown to the caller.
            AdsLog.warn("Failed putting version constants.");
          }
        }
    }
  }

  public QueryInfoWriter(int kind, Object payload) {
    this.kind = kind;
    this.payload = payload;
  }
}
