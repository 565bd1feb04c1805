/*
 * Immutable pair of a SourcePeriod reference and an integer tag.
 */
package app.core;

public final class TaggedRef {
    public final int tag;

    public final SourcePeriod ref;

    public TaggedRef(SourcePeriod ref, int tag) {
        this.ref = ref;
        this.tag = tag;
    }
}
