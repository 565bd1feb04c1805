/*
 * Reads a SignalPayload from a JSON input stream, then sets its signalsJson to the request extras
 * converted to JSON, or to "{}" when conversion throws JSONException. The payload is returned as
 * an already completed future.
 */
package ads.signals;

import ads.client.AdManager;
import app.core.AdRef;
import app.core.AdRequestInfoParcel;
import app.core.AdResolver;
import app.core.AsyncCallable;

import android.os.Bundle;
import android.util.JsonReader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;

public final class StreamSignalParser implements AsyncCallable {
  public final AdRequestInfoParcel signalParams;

  public StreamSignalParser(AdRequestInfoParcel signals) {
    signalParams = signals;
  }

  @Override
  public final AdRef call(Object obj) throws IOException {
    AdRequestInfoParcel params = signalParams;
    InputStream inStream = (InputStream) obj;
    // An IOException or malformed JSON while parsing propagates out of call, so no payload is
    // produced.
    SignalPayload payload = new SignalPayload(new JsonReader(new InputStreamReader(inStream)));
    Bundle customTargeting = params.extras;
    try {
      payload.signalsJson = AdManager.instance.requestUtil.bundleToJson(customTargeting).toString();
    } catch (JSONException e) {
      payload.signalsJson = "{}";
    }
    return AdResolver.immediate(payload);
  }
}
