/*
 * Immutable record that ties an AppComponent and a ComponentHolder to a boxed id, which may be
 * null, and a label.
 */
package app.core;

public final class RequestRecord {

    public final AppComponent component;

    public final ComponentHolder holder;

    public final Long id;

    public final String label;

    public RequestRecord(AppComponent component, ComponentHolder holder, Long id, String label) {
        this.component = component;
        this.holder = holder;
        this.id = id;
        this.label = label;
    }
}
