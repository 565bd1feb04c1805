package app.core;

import app.sdk.SdkInfo;
import org.json.JSONException;
import org.json.JSONObject;

public final class ValueFactory implements TypedSupplier {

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
          SdkInfo info = (SdkInfo) ((ValueProvider2) this.source).get();
          return new SdkInfoWrapper(info);
        }
      case 1:
        {
          ResultData result = ((ResultProvider) this.source).getResult();
          JSONObject object = null;
          try {
            object = new JSONObject(result.jsonText);
          } catch (JSONException e) {
            // malformed JSON yields null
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
