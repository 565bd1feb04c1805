package app.core;

/**
 * Module instance of the request graph: the graph makes one and reads nothing from it.
 */
public final class RuntimeInit {
    public RuntimeInit() {
    }
}
