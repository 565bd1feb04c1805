package app.core;

/**
 * A listener that is handed the ad presenter it reports for.
 */
public interface EventSource {
    void attach(BaseAdPresenter presenter);
}
