/*
 * Builds ads that the app renders itself from the response's HTML. test accepts a response only
 * when a custom render config exists and the response carries ad HTML. apply creates a loader on a
 * placeholder view and sends a SYN message with the page settings and HTML through the scheduler,
 * expecting an ACK. It then yields the loader's page screen once that exchange stage completes.
 */
package app.core;

import android.content.Context;
import android.view.View;

import java.util.Collections;

public final class CustomRenderFactory
implements MediaSourceFactory {
    public final Context context;
    public final AdComponentFactory2 viewFactory;
    public final ScheduledAdRequestTask scheduler;
    public final AdFormat2 executor;
    public final CustomRenderConfig config;

    public CustomRenderFactory(Context context, AdComponentFactory2 adComponentFactory2, ScheduledAdRequestTask scheduledAdRequestTask, AdFormat2 taskExecutor, CustomRenderConfig customRenderConfig) {
        this.context = context;
        this.viewFactory = adComponentFactory2;
        this.scheduler = scheduledAdRequestTask;
        this.executor = taskExecutor;
        this.config = customRenderConfig;
    }

    @Override
    public final boolean test(KeyState keyState, RequestSpec response) {
        if (this.config != null) {
            AdResponse adData = response.adData;
            if (adData != null && adData.adHtml != null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final AdRef apply(KeyState keyState, RequestSpec response) {
        // The placeholder takes the first ad size, so the response's adSizes must not be empty.
        EmptyResultView requestQueue = new EmptyResultView(new View(this.context), (SizeSpec)response.adSizes.get(0));
        ScreenComponent screenComponent = this.viewFactory.createLoader(new AdEventListener3(keyState, response, null), requestQueue);
        AdResponse adData;
        // Page settings, base URL and HTML travel together as one payload for the SYN message.
        NamedValue box = new NamedValue(screenComponent.createPageSettings(), (adData = response.adData).baseUrl, adData.adHtml);
        ScheduledAdRequestTask scheduler = this.scheduler;
        RenderMessageType synSignal = RenderMessageType.CUSTOM_RENDER_SYN;
        PendingDispatch taskChain = new PendingDispatch(this, box);
        AdFormat2 executor = this.executor;
        CacheWarmupTask signalTask = new CacheWarmupTask(taskChain);
        // The stage's task source is the executor's future for the warm-up task that wraps
        // dispatching that payload.
        TaskBuilder stage = new TaskBuilder(scheduler, synSignal, BaseTaskFactory.DEFAULT_FUTURE, Collections.emptyList(), executor.submit(signalTask)).withAck(RenderMessageType.CUSTOM_RENDER_ACK);
        Future2 screenFuture = AdResolver.resolve(screenComponent.createPageScreen());
        ConstantFuture valueFunction = new ConstantFuture(screenFuture);
        AdFormat2 communicationExecutor = ThreadPools.defaultExecutor;
        // Rebuilds the stage with the same fields, but with the task source chained through a
        // ConstantFuture holding the screen future on the default pool. The built result therefore
        // waits for the stage before resolving.
        return new TaskBuilder(stage.channel, stage.messageType, stage.futureFactory, stage.listeners, stage.interceptor, AdResolver.transformAsync(stage.taskSource, valueFunction, communicationExecutor)).build();
    }
}
