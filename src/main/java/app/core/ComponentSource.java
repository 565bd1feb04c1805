package app.core;

/**
 * The app component as its sub-components see it: AppComponent2 implements it, and the binding
 * factory (SwitchFactory kind 1) receives it from its provider.
 */
public interface ComponentSource {
}
