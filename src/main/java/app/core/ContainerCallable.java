package app.core;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import java.util.concurrent.Callable;

/**
 * A container signal's work, run on an executor: kind tells which source it reads. Kind 1 reads a
 * {@link ContainerTaskFactory} and yields the filler that reports whether the ad draws with
 * hardware acceleration: a banner's container view, or a native ad's activity window; null when
 * the ad types hold neither or the view or activity is missing.
 */
public final class ContainerCallable implements Callable {
    public final int kind;
    public final Object source;

    public ContainerCallable(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 1: {
                ContainerTaskFactory factory = (ContainerTaskFactory) this.source;
                if (factory.flags.contains("banner") && factory.container != null) {
                    return new HardwareAccelSettings(factory.container.isHardwareAccelerated());
                }
                if (factory.flags.contains("native") && factory.context instanceof Activity) {
                    Window window = ((Activity) factory.context).getWindow();
                    if (window != null) {
                        int flags = window.getAttributes().flags;
                        return new HardwareAccelSettings((flags & WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED) != 0);
                    }
                }
                return new HardwareAccelSettings(null);
            }
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
