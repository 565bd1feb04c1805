package app.core;

import ads.common.ParamHolder;

import org.json.JSONObject;

/**
 * Provides a native ad's JSON: the value of its module (a ParamHolder that holds the JSON as its
 * value and the ad's script engine as its extras).
 */
public final class JsonProvider implements TypedSupplier {
    public final ParamHolder provider;

    public JsonProvider(ParamHolder provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        JSONObject json = (JSONObject) this.provider.value;
        CsiUtils.requireNonNullProvides(json);
        return json;
    }
}
