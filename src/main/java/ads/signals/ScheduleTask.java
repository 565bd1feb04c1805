package ads.signals;

import app.core.ConnectionInfo;
import app.core.KeyState;
import app.core.RemoteBooleanService;
import app.core.RequestScheduler;
import app.core.RequestSpec;
import app.core.SettableResultFuture;
import app.wrapper.ImageConverter;

import java.util.concurrent.Callable;

/**
 * Renders a banner whose request asked to delay rendering: the request's delay listener gets a
 * task that releases the rendering, which then goes through the scheduler's task factory. When the
 * listener does not take the task (or there is none), rendering goes on at once.
 */
public final class ScheduleTask implements Callable {
    public final RequestScheduler scheduler;
    public final KeyState request;
    public final RequestSpec response;
    // Which caller made the task; the request scheduler passes 1.
    public final int kind;

    public ScheduleTask(RequestScheduler scheduler, KeyState request, RequestSpec response, int kind) {
        this.scheduler = scheduler;
        this.request = request;
        this.response = response;
        this.kind = kind;
    }

    @Override
    public final Object call() throws Exception {
        final SettableResultFuture released = new SettableResultFuture();
        Runnable release = () -> released.setResult(null);
        RemoteBooleanService delayListener =
                ((ConnectionInfo) this.request.key.value).getShouldDelayBannerRenderingListener();
        if (delayListener == null || !delayListener.handle(new ImageConverter<>(release))) {
            release.run();
        }
        // Waits until the listener releases the rendering.
        released.get();
        return this.scheduler.taskFactory.apply(this.request, this.response).get();
    }
}
