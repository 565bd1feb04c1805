package app.core;

import java.util.HashMap;

/** The maps a MapRegistry copies: services, factories, singletons and interceptors by key. */
public final class RegistryState {
    public final HashMap services = new HashMap();
    public final HashMap factories = new HashMap();
    public final HashMap singletons = new HashMap();
    public final HashMap interceptors = new HashMap();
}
