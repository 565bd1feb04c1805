package app.core;

/**
 * Provider of the view a holder keeps (the renderer's view in the player screen graph): get hands
 * out the held object as it is.
 */
public final class ViewHolder implements TypedSupplier {
    public final ObjectHolder holder;

    public ViewHolder(ObjectHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return holder.target;
    }
}
