package app.core;

/**
 * The steps of a mediation adapter's load: the load sent to the adapter, its answer, then the
 * adapter's ad wrapped for the app.
 */
public enum AdapterStep implements TaskInput {
    ADAPTER_LOAD_AD_SYN,
    ADAPTER_LOAD_AD_ACK,
    ADAPTER_WRAP_ADAPTER
}
