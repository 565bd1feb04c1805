/*
 * Callable that, when run, loads the task's info through the shared AppContext preferences and
 * returns the result.
 */
package app.core;

import java.util.concurrent.Callable;


public final class DeviceInfoCallable implements Callable
{
    public final DeviceTask task;
    public DeviceInfoCallable(DeviceTask deviceTask)
    {
        this.task = deviceTask;
    }
    @Override
    public final Object call()
    {
        DeviceTask deviceinfotask = task;
        AppContext appContext = AppContext.INSTANCE;
        return appContext.prefs.load(deviceinfotask.info);
    }
}
