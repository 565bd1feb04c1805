/*
 * Snapshot of a RegistryState. Its four maps are copied into new HashMaps, so later puts or
 * removes on the builder's maps leave this registry unchanged.
 */
package app.core;

import java.util.HashMap;

public final class MapRegistry {
    public final HashMap factories;
    public final HashMap interceptors;
    public final HashMap services;
    public final HashMap singletons;

    public MapRegistry(RegistryState builder) {
        this.services = new HashMap(builder.services);
        this.factories = new HashMap(builder.factories);
        this.singletons = new HashMap(builder.singletons);
        this.interceptors = new HashMap(builder.interceptors);
    }
}
