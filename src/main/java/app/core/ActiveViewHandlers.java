package app.core;

/**
 * The script engine of the active view and the two message handlers registered on it; tracker is
 * the tracker they serve, set once it has attached.
 */
public final class ActiveViewHandlers {
    public final CodecHolder jsonBuilder;
    public final UpdateActiveViewHandler sender;
    public final UntrackActiveViewUnitHandler untrackHandler;
    public ActiveViewTracker tracker;

    public ActiveViewHandlers(CodecHolder jsonBuilder) {
        this.jsonBuilder = jsonBuilder;
        this.sender = new UpdateActiveViewHandler(this);
        this.untrackHandler = new UntrackActiveViewUnitHandler(this);
    }
}
