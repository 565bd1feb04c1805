package app.pageview;

/**
 * The current page view: its id and its number in the sequence of page views.
 */
public final class PageViewInfo {
    public final String pageViewId;
    public final int pageViewSequence;

    public PageViewInfo(String pageViewId, int pageViewSequence) {
        this.pageViewId = pageViewId;
        this.pageViewSequence = pageViewSequence;
    }
}
