/*
 * Runnable that, when run, reads the primary, secondary and tertiary values from its context's
 * source at that moment and passes them, with the stored flag, to the context's dispatcher.
 */
package app.core;

public final class DelayedDispatch implements Runnable {
    public final boolean flag;
    public final DispatchContext target;

    public DelayedDispatch(DispatchContext dispatchContext, boolean z) {
        this.target = dispatchContext;
        this.flag = z;
    }

    @Override
    public final void run() {
        DispatchContext dispatchContext = this.target;
        boolean z = this.flag;
        dispatchContext.dispatcher.dispatch(dispatchContext.source.getPrimary(), dispatchContext.source.getSecondary(), dispatchContext.source.getTertiary(), z);
    }
}
