package app.core;

/**
 * Module instance of a renderer graph: each graph makes one with new StateHolder() and hands it
 * as the first argument to the factories that belong to the module (FactoryProvider kind 0,
 * SetProvider5 kind 1), which read nothing from it.
 */
public final class StateHolder {
    public StateHolder() {
    }
}
