package app.core;

/** Holds the click handler that an ad web view's click messages go to. */
public final class ClickOwner {
    public final ClickHandler clickHandler;

    public ClickOwner(ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
    }
}
