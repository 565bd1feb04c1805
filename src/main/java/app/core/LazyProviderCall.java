package app.core;

import android.os.Bundle;
import android.os.Debug;

import java.util.concurrent.Callable;

/**
 * The work a lazy task provider submits. Kind 0 takes the process's memory figures, off the main
 * thread, and hands back the filler that adds them to the request's "device" bundle.
 */
public final class LazyProviderCall implements Callable {
    public final int kind;
    public final LazyTaskProvider provider;

    public LazyProviderCall(int kind, LazyTaskProvider provider) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object call() {
        if (this.kind != 0) {
            throw new IllegalStateException("Unknown kind " + this.kind);
        }
        Runtime runtime = Runtime.getRuntime();
        Debug.MemoryInfo memoryInfo = new Debug.MemoryInfo();
        Debug.getMemoryInfo(memoryInfo);
        Bundle memInfo = new Bundle();
        // Java heap figures in bytes, the process's totals in kilobytes.
        memInfo.putLong("runtime_free", runtime.freeMemory());
        memInfo.putLong("runtime_max", runtime.maxMemory());
        memInfo.putLong("runtime_total", runtime.totalMemory());
        memInfo.putInt("total_pss", memoryInfo.getTotalPss());
        memInfo.putInt("total_private_dirty", memoryInfo.getTotalPrivateDirty());
        memInfo.putInt("total_shared_dirty", memoryInfo.getTotalSharedDirty());
        return new DeviceInfoWriter(memInfo);
    }
}
