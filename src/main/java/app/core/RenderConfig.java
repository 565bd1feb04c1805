/*
 * Holds a name and a mode, while renderer is always RenderMode.RENDERER, whatever the arguments.
 */
package app.core;

public final class RenderConfig {
    public final RenderMode mode;
    public final RenderMode renderer;
    public final String name;

    public RenderConfig(String name, RenderMode mode) {
        renderer = RenderMode.RENDERER;
        this.name = name;
        this.mode = mode;
    }
}
