/*
 * Each call returns a new ResultBundle wrapping a fresh, empty JSONObject.
 */
package app.core;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class JsonObjectSupplier implements Callable {
    @Override
    public final Object call() {
        return new ResultBundle(new JSONObject());
    }
}
