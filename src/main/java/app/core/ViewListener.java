package app.core;

/**
 * Listens to an ad view for one mediation adapter: registered on a banner's page session, and kept
 * as the callback of a view reference, which calls onDetached when the view is torn down.
 */
public class ViewListener {
    public final AdapterWrapper adapter;
    // Set once the view was detached; it is not attached again.
    public boolean detached;

    public ViewListener(AdapterWrapper adapter) {
        this.adapter = adapter;
    }

    /** Records that the view was taken out of its parent. */
    public void onDetached() {
        this.detached = true;
    }
}
