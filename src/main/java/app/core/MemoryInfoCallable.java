package app.core;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.Callable;

/**
 * The memory signal's work: reads the device's memory state through the activity manager and
 * yields a DeviceInfoWriter that puts it in the request bundle.
 */
public final class MemoryInfoCallable implements Callable {
    public final TaskFactory2 source;

    public MemoryInfoCallable(TaskFactory2 source) {
        this.source = source;
    }

    @Override
    public final Object call() {
        ActivityManager activityManager =
            (ActivityManager) this.source.context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        Bundle memInfo = new Bundle();
        memInfo.putLong("availMem", memoryInfo.availMem);
        memInfo.putLong("totalMem", memoryInfo.totalMem);
        memInfo.putLong("threshold", memoryInfo.threshold);
        memInfo.putBoolean("lowMemory", memoryInfo.lowMemory);
        return new DeviceInfoWriter(memInfo);
    }
}
