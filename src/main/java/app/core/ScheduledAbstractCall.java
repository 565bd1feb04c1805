/*
 * Runnable that, each time it runs, calls seekTo on the host view with the delayMs and flag values
 * fixed when it was built.
 */
package app.core;

public final class ScheduledAbstractCall
        implements Runnable {
    public final long delayMs;
    public final boolean flag;
    public final HostView advertisementInterface;

    public ScheduledAbstractCall(HostView advertisementInterface, boolean flag, long delayMs) {
        this.advertisementInterface = advertisementInterface;
        this.flag = flag;
        this.delayMs = delayMs;
    }

    @Override
    public final void run() {
        this.advertisementInterface.seekTo(delayMs, flag);
    }
}
