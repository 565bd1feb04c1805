package app.core;

/** The built app-open component: gives the request tracker of its loads. */
public interface AppOpenComponent {
    RequestTracker getRegistry();
}
