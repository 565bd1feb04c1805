/*
 * Reads the "nas" string from a JSON object, returning "" when the key is absent, as optString
 * does.
 */
package ads.signals;

import app.core.Transformer2;

import org.json.JSONObject;

public final class NasParamExtractor implements Transformer2 {
  public static final NasParamExtractor INSTANCE = new NasParamExtractor();

  @Override
  public final Object apply(Object json) {
    return ((JSONObject) json).optString("nas");
  }
}
