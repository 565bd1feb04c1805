package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Supplies one of two values, selected by {@code switching_field}.
 */
public final class FetchTask implements TypedSupplier {
  public final int switching_field;
  public final Object input_value;
  public final ValueProvider2 source_provider;

  @Override
  public final Object get() {
    // Mode 0 builds a SourceSignalTask on the main executor; every other value reads the node's signals.
    switch (switching_field) {
      case 0:
        return new SourceSignalTask((SignalSource) source_provider.get(), ThreadPools.mainExecutor);
      default:
        // Non-zero modes require source_provider to be a ValueWrapper, or the cast throws.
        final NodeDescriptor result = (NodeDescriptor) ((ValueWrapper) source_provider).delegate.get();
        CsiUtils.requireNonNullProvides(result);
        JSONObject signals = result.signals;
        // details.json is parsed only when no parsed signals are stored.
        if (signals == null) {
          try {
            signals = new JSONObject(result.details.json);
          } catch (JSONException e) {
            // Malformed JSON yields null.
          }
        }
        return signals;
    }
  }

  public FetchTask(
      Object input_value, ValueProvider2 source_provider, int switching_field) {
    this.switching_field = switching_field;
    this.input_value = input_value;
    this.source_provider = source_provider;
  }
}
