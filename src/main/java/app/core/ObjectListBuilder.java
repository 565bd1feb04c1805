/*
 * Collects objects through add, which appends and returns the builder for chaining. build turns
 * the collected contents into an ImmutableObjectArrayList via ResultConverter.
 */
package app.core;

public final class ObjectListBuilder extends CollectionBuilder {
    public ObjectListBuilder(int initialArraySize) {
        super(4);
    }

    public ObjectListBuilder() {
        super(4);
    }

    @Override
    public final CollectionBuilder add(Object value) {
        appendElement(value);
        return this;
    }

    public final ImmutableObjectArrayList build() {
        // forceCopy is set first, so the builder's contents array is flagged as handed out before
        // it is passed on.
        this.forceCopy = true;
        return ResultConverter.create(this.distinct, this.contents);
    }
}
