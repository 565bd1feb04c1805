/*
 * Turns an ad request into an asynchronous response future by chaining stages from AdResolver.
 * Requests whose data matches StringChecks fail at once with Failure(1). Other requests are loaded
 * by a LoadRequestTask on the loader's executor, and ExecutionException and Failure outcomes are
 * remapped on the loader's callback executor. The combined future is traced under a client session
 * and transformed by a ResponseTransformer on the scheduler. It may then be bounded by a
 * configured timeout, and it finally gets a ValueHolder callback on the main executor.
 */
package app.core;

import android.content.Context;
import android.os.Binder;

import ads.client.Components;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Pattern;

import app.core2.ServiceLocator;
import app.core.Sessions;
import text.StringChecks;

public final class AdRequestFetcher implements Transformer3 {
    /**
     * Group 1 captures whatever text follows the fixed prefix of the message.
     */
    public static final Pattern errorPattern =
            Pattern.compile("Received error HTTP response code: (.*)");

    public final Context context;
    public final ConnectionInfo config;
    public final RequestOwner loader;
    public final AdFormat2 scheduler;
    public final ScheduledExecutorService executor;
    public final TraceRecorder timeoutPolicy;
    public final ClockSource clock;
    /** Where the timeout signals of each result are recorded. */
    public final CacheEntry memoryCache = new CacheEntry();

    /**
     * Parameter names differ from the fields they fill: webViewInfo goes to config, requestService
     * to loader and policy to timeoutPolicy.
     */
    public AdRequestFetcher(
            Context context,
            ConnectionInfo webViewInfo,
            RequestOwner requestService,
            AdFormat2 scheduler,
            ScheduledExecutorService executor,
            ClockSource clock,
            TraceRecorder policy) {
        this.context = context;
        this.config = webViewInfo;
        this.loader = requestService;
        this.scheduler = scheduler;
        this.executor = executor;
        this.clock = clock;
        this.timeoutPolicy = policy;
    }

    @Override
    public final Future2 transform(AdRequestInfoParcel request) {
        RequestOwner loader = this.loader;
        // Fails fast with a NullPointerException if no loader was supplied.
        loader.getClass();
        String requestData = request.requestData;
        StringChecks stringChecks = ServiceLocator.INSTANCE.stringChecks;
        Future2 source;
        if (StringChecks.matches(requestData)) {
            Failure failure = new Failure(1);
            source = new FailedResult(failure);
        } else {
            source = AdResolver.catching(loader.executor.submit(new LoadRequestTask(loader, request)),
                    ExecutionException.class, ExecutionMapper.INSTANCE, loader.callbackExecutor);
        }

        // Read here, on the thread handling the current binder call, because callbacks running
        // later on executor threads would see this process's own uid instead.
        int callingUid = Binder.getCallingUid();
        FutureMapper exceptionMapper = new FutureMapper(loader, request, callingUid);
        AsyncFunctionWrapper fs2 =
                AdResolver.catching(source, Failure.class, exceptionMapper, loader.callbackExecutor);
        ClientSession lr = Sessions.create(this.context, 11);
        Tracing.attach(fs2, lr);

        Future2 result = AdResolver.transform(fs2, new ResponseTransformer(0, this), scheduler);

        FlagKey flag = AdConstants.REQUEST_TIMEOUT_ENABLED;
        Components k0 = Components.instance;

        // Optional timeout; a timeout is mapped to a failed result on the main executor
        if ((Boolean) k0.thirdHelper.get(flag)) {
            IntegerFlag ss = AdConstants.REQUEST_TIMEOUT_SECONDS;
            result = AdResolver.catching(
                    AdResolver.withTimeout(result, ((Integer) k0.thirdHelper.get(ss)).intValue(), TimeUnit.SECONDS, this.executor),
                    TimeoutException.class, TimeoutMapper.INSTANCE, ThreadPools.mainExecutor);
        }

        // Tracing is finished on the final future, so a timeout mapped above is part of what gets
        // traced.
        Tracing.finish(result, this.timeoutPolicy, lr, false);
        AdResolver.addCallback(result, new ValueHolder(3, this), ThreadPools.mainExecutor);

        return result;
    }
}
