package app.core;

/**
 * A task step that hands the ad's content to the custom renderer.
 */
public final class RemoteObserver1 implements Warmable {
    public final int kind;
    public final Object first;
    public final Object second;

    public RemoteObserver1(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() throws Exception {
        // first is the handler that owns the renderer, second the content.
        ((CustomRenderHandler) this.first).filter.send((NamedValue) this.second);
    }
}
