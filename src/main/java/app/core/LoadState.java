package app.core;

/**
 * The state of one ad load as a session hands it back: the presenter that reports its events and
 * the holder of the server's response.
 */
public interface LoadState {
    Presenter getPresenter();

    AdResponseHolder getResponseHolder();
}
