/*
 * Runnable that, when run, forwards two stored ints to the host's ad logger and does nothing if no
 * logger is set.
 */
package app.core;

public final class PositionNotifier implements Runnable {
    public final AdHostWrapper target;
    public final int sourceIndex;
    public final int sourceOffset;

    @Override
    public final void run() {
        // The holder is cast first to AdHostHolder and then to ForkedExoPlayerAdapter, so any
        // other holder type throws ClassCastException when run.
        final AdHostHolder adHostHolder = (AdHostHolder) this.target.holder;
        final int sourceIndex = this.sourceIndex;
        final int sourceOffset = this.sourceOffset;
        final ForkedExoPlayerAdapter forkedExoPlayerAdapter = (ForkedExoPlayerAdapter) adHostHolder;
        final AdLogger listener = forkedExoPlayerAdapter.listener;
        if (listener != null) {
            listener.setDimensions(sourceIndex, sourceOffset);
        }
    }

    // The last two arguments are accepted but not used.
    public PositionNotifier(final AdHostWrapper target, final int sourceIndex, final int sourceOffset, final int extra, final float scale) {
        this.target = target;
        this.sourceIndex = sourceIndex;
        this.sourceOffset = sourceOffset;
    }
}
