/*
 * Runs one of four actions chosen by taskId, casting target to the type that action needs:
 * clearing ad overlays, ensuring the app set id, disabling a result processor, or posting a
 * delayed task to a task's executor.
 */
package app.core;

import ads.overlay.EventCallback;

public final class TaskRunner implements Runnable {
    public final int taskId;
    public final Object target;

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                AdSignals signals = (AdSignals) this.target;
                signals.overlayHolder.clear();
                EventCallback eventCallback = signals.overlayHolder.getEventCallback();
                if (eventCallback != null) {
                    // The callback's view is removed from its container before the callback is
                    // marked closed.
                    eventCallback.container.removeView(eventCallback.view);
                    eventCallback.setClosed(true);
                }
                return;
            case 1:
                AppSetIdHolder.ensureAppSetId(((AdManagerImpl) this.target).appContext, true);
                return;
            case 2:
                ((ResultProcessor) this.target).enabled = false;
                return;
            default:
                // Every taskId other than 0, 1 and 2 lands here.
                AdTask task = (AdTask) this.target;
                task.executorHolder.getExecutor().execute(new DelayedTask3(4, task));
                return;
        }
    }

    public TaskRunner(int i, Object obj) {
        this.taskId = i;
        this.target = obj;
    }
}
