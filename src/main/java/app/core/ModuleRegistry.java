/*
 * Records module names in a set and keeps a comma-separated string of every name registered.
 */
package app.core;

import java.util.HashSet;

public final class ModuleRegistry {
    public static final HashSet registeredModules = new HashSet<>();
    public static String registeredNames = "media3.common";

    public static synchronized void register(String module) {
        // Only a name's first registration is appended; e.g. registering "x" twice yields
        // "media3.common, x".
        if (registeredModules.add(module)) {
            registeredNames += ", " + module;
        }
    }
}
