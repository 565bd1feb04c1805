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
        AdRequestQueue requestQueue = new AdRequestQueue(new View(this.context), (SizeSpec)response.adSizes.get(0));
        ScreenComponent screenComponent = this.viewFactory.create(new RequestWrapper(keyState, response, null), requestQueue);
        AdResponse adData;
        NamedValue box = new NamedValue(screenComponent.createPageSettings(), (adData = response.adData).baseUrl, adData.adHtml);
        ScheduledAdRequestTask scheduler = this.scheduler;
        RenderSignal synSignal = RenderSignal.CUSTOM_RENDER_SYN;
        TaskChain taskChain = new TaskChain(this, box);
        AdFormat2 executor = this.executor;
        SignalTask signalTask = new SignalTask(taskChain);
        SignalStage stage = new SignalStage(scheduler, synSignal, RenderSignals.DEFAULT, Collections.emptyList(), executor.submit(signalTask)).readSignal(RenderSignal.CUSTOM_RENDER_ACK);
        ReadyFuture screenFuture = Resolver.wrap(screenComponent.createPageScreen());
        ValueFunction valueFunction = new ValueFunction(screenFuture);
        AdFormat2 communicationExecutor = ThreadPools.defaultExecutor;
        return new SignalStage(stage.scheduler, stage.signal, stage.key, stage.listeners, stage.endSignal, Resolver.transform(stage.future, valueFunction, communicationExecutor)).build();
    }
}
