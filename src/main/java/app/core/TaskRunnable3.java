/*
 * Runs one of three actions chosen by kind on a single target: telling a listener that the surface
 * was destroyed, calling flush on a click handler's implementation, or handing an adapter's load
 * context an error built with code 4.
 */
package app.core;

public final class TaskRunnable3 implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable3(int i, Object o) {
        this.kind = i;
        this.target = o;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                VisibilityListenerImpl listenerImpl = (VisibilityListenerImpl) this.target;
                listenerImpl.dispatchEvent("surfaceDestroyed");
                return;
            }
            case 1: {
                EventListenerAdapter eventAdapter = (EventListenerAdapter) this.target;
                eventAdapter.clickHandler.thirdImpl.flush();
                return;
            }
            default: {
                // Any kind other than 0 or 1 lands here, so the target must be an AdapterHolder
                // for those values.
                AdLoadContext loadContext = ((AdapterHolder) this.target).holder.adapter;
                loadContext.handle(ErrorUtil.build(4, null, null));
                return;
            }
        }
    }
}
