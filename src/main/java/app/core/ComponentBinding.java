package app.core;

/**
 * A component source bound to the app component it was taken from (SwitchFactory kind 1).
 */
public final class ComponentBinding {
    public final ComponentSource source;
    public final AppComponent2 component;

    public ComponentBinding(ComponentSource source, AppComponent2 component) {
        this.source = source;
        this.component = component;
    }
}
