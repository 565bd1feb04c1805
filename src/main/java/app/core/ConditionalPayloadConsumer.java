/*
 * Applies a stored payload to the value it receives, with kind choosing how. Kind 0 puts a Bundle
 * payload under content_info in a Bundle value. Any other kind treats the value as a JSONObject
 * and the payload as a String.
 */
package app.core;

import android.os.Bundle;
import android.text.TextUtils;

import app.ads.JsonParser;
import app.core.AdsLog;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConditionalPayloadConsumer implements Callback {
  public ConditionalPayloadConsumer(int kind, Object payload) {
    this.kind = kind;
    this.payload = payload;
  }

  @Override
  public final void accept(Object value) {
    switch (kind) {
      case 0:
        ((Bundle) value).putBundle("content_info", (Bundle) payload);
        break;
      default:
        {
          JSONObject signal = (JSONObject) value;
          try {
            JSONObject attestation =
                JsonParser.merge("", signal);
            // A null or empty payload skips the attok entry.
            if (!TextUtils.isEmpty((String) payload)) {
              attestation.put("attok", (String) payload);
            }
          } catch (JSONException e) {
            AdsLog.warnWithThrowable("Failed putting attestation token.", e);
          }
          break;
        }
    }
  }

  public final int kind;
  public final Object payload;
}
