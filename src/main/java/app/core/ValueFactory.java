package app.core;

import app.ads.AdSharedPreferenceManager;
import org.json.JSONException;
import org.json.JSONObject;

public final class ValueFactory implements TypedSupplier {

  // The module instance a component holds; it is never asked for a value.
  public ValueFactory() {
    this(-1, null);
  }

  public ValueFactory(int switchingField, Object do__version) {
    this.kind = switchingField;
    this.source = do__version;
  }

  // kind selects how the value is produced from the source
  @Override
  public final Object get() {
    switch (this.kind) {
      case 0:
        {
          AdSharedPreferenceManager info = (AdSharedPreferenceManager) ((ValueProvider2) this.source).get();
          return new ContentVerticalOptOutApplier(info);
        }
      case 1:
        {
          RequestSpec result = ((ResultProvider) this.source).getTypedValue();
          JSONObject object = null;
          try {
            object = new JSONObject(result.activeView);
          } catch (JSONException e) {
            // malformed active-view JSON yields null
          }
          return object;
        }
      default:
        return ((ValueHolder) this.source).value;
    }
  }

  public final int kind;
  public final Object source;
}
