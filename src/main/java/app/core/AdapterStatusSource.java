package app.core;

import org.json.JSONObject;

/**
 * Where the adapter status task gets the mediation adapters whose versions it reports.
 */
public final class AdapterStatusSource {
    public final WrapperFactory wrapperFactory;

    public AdapterStatusSource(WrapperFactory wrapperFactory) {
        this.wrapperFactory = wrapperFactory;
    }

    /** Wraps the adapter of the given class name, configured with the given JSON. */
    public interface WrapperFactory {
        AdapterWrapper wrap(String adapterName, JSONObject config) throws AdapterException;
    }
}
