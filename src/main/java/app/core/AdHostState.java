package app.core;

/**
 * The state an ad view's host keeps for it (ClickListenerHolder.getHostState / setHostState).
 */
public interface AdHostState {
}
