/*
 * Defers one range notification. When it runs, it reads the owner's listener at that moment and,
 * if a listener is set, passes it the start and end captured at construction.
 */
package app.core;

public final class RangeNotifier implements Runnable
{
    public final int start;
    public final int end;
    public final VisibilityOwner owner;

    public RangeNotifier(VisibilityOwner owner, int causeIntrinsic, int position)
    {
        this.owner = owner;
        start = causeIntrinsic;
        end = position;
    }

    @Override
    public final void run()
    {
        VisibilityOwner owner = this.owner;
        int start = this.start;
        int end = this.end;
        // The listener is read when the task runs, not when it is built, and a null listener makes
        // the run do nothing.
        WindowVisibilityListener callback = owner.listener;
        if (callback != null)
        {
            VisibilityListenerImpl manager = (VisibilityListenerImpl) callback;
            manager.notifyRange(start, end);
        }
    }
}
