/*
 * Callable that returns, on each call, a StringTask of kind 1 wrapping a new empty JSONObject.
 */
package app.core;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class JsonResultCallable implements Callable{
  @Override
  public final Object call() {
    JSONObject signals = new JSONObject();
    return new StringTask(1, signals);
  }
}
