/*
 * Holds a parent component and an options holder from construction plus an id and label set
 * afterwards; build() checks id and label against their expected types before packing all four
 * into a RequestRecord.
 */
package app.core;

public final class AdRequestBuilder2 {
    public AdRequestBuilder2(AppComponent appcomponent, ComponentHolder componentholder2) {
        parent = appcomponent;
        options = componentholder2;
    }

    public final RequestRecord build() {
        Preconditions.checkBuilderRequirement(id, Long.class);
        Preconditions.checkBuilderRequirement(label, String.class);
        return new RequestRecord(parent, options, id, label);
    }

    public final AppComponent parent;
    public final ComponentHolder options;
    public Long id;
    public String label;
}
