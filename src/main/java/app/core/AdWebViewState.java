package app.core;

/**
 * The ad web view's state as its host sets and reads it.
 */
public final class AdWebViewState {
}
