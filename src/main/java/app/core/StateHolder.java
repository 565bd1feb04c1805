package app.core;

/**
 * Module instance of a renderer graph: each graph makes one with new StateHolder() and hands it
 * as the first argument to the factories that belong to the module (FactoryProvider kind 0,
 * SetProvider5 kind 1), which read nothing from it.
 */
public final class StateHolder {
    /** The loaded ad's parts, once the config handle arrives; cleared on cancel. */
    public Meta state;

    public StateHolder() {
    }
}
