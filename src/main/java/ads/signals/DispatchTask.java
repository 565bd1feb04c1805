/*
 * Runs one of several small actions, chosen by kind, on two untyped payloads that each branch
 * casts to the types it expects. The actions are: queueing a resolver future, reporting a load
 * error, launching an overlay, completing a future with settings json, storing response info,
 * pinging a string, and running a job request through a dispatcher. A cast fails at run time if
 * the payloads do not match the branch.
 */
package ads.signals;

import ads.client.ResponseInfoParcel;
import app.core.AdLogger;
import app.core.AdResolver;
import app.core.ForkedExoPlayerAdapter;
import app.core.MarkerInterface;
import app.core.ObjectPool;
import app.core.Future2;
import app.core.ResourceLoader;
import app.core.ResponseHolder;
import app.core.SettableResultFuture;
import app.core.SourcePeriod;
import app.core.UrlResolver2;
import app.jobs.Dispatcher;
import app.jobs.HandlerException;
import app.jobs.Request;
import app.core2.ServiceLocator;

import android.text.TextUtils;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.zzbxu;

import java.io.IOException;
import java.util.ArrayDeque;

public final class DispatchTask implements Runnable {
    public final Object m1;
    public final Object m2;
    final public int kind;

    /**
     * This overload stores its first argument in m2 and its second in m1, which is the reverse of
     * the other constructor. For example, new DispatchTask(a, b, 0) gives m1 == b, so callers must
     * order the arguments to suit the branch.
     */
    public DispatchTask(Object m1, Object m2, int kind) {
        this.kind = kind;
        this.m2 = m1;
        this.m1 = m2;
    }

    public DispatchTask(int kind, Object m1, Object m2) {
        this.kind = kind;
        this.m1 = m1;
        this.m2 = m2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 0 reads only index 0 of the resolver array, so an empty array throws. A
            // non-null resolver is wrapped in an immediate future and pushed to the front of the
            // generator's pool, so it is taken before older entries.
            case 0: {
                AdSignalGenerator generator = (AdSignalGenerator)this.m1;
                UrlResolver2[] array = (UrlResolver2[]) this.m2;

                UrlResolver2 resolver = array[0];
                if (resolver != null) {
                    ObjectPool signalRequester = generator.signalRequester;
                    Future2 task = AdResolver.immediate(resolver);
                    ObjectPool b = signalRequester;
                    // The deque is changed while holding the pool object's monitor.
                    synchronized (b) {
                        java.util.concurrent.LinkedBlockingDeque queue = signalRequester.pool;
                        queue.addFirst(task);
                    }
                }
            }
            break;

            // Kind 1 reports the IOException through the adapter's listener. It goes to
            // reportException when config.enabled is set; otherwise it is logged under the
            // onLoadError tag. A null listener drops the error.
            case 1: {
                SourcePeriod period = (SourcePeriod)this.m2;
                MarkerInterface e = period.marker;
                ForkedExoPlayerAdapter a2 = (ForkedExoPlayerAdapter)e;
                IOException e2 = (IOException)this.m1;

                AdLogger listener = a2.listener;
                if (listener != null) {
                    if (a2.config.enabled) {
                        listener.reportException(e2);
                    }
                    else {
                        listener.logError("onLoadError", e2);
                    }
                }
            }
            break;

            // Kind 2 passes the overlay parcel from m1 and the source's do__2 value to the static
            // launch, with true as the last argument.
            case 2: {
                dispatch.Dispatcher d2 = ServiceLocator.INSTANCE.dispatcher;
                zzbxu source = (zzbxu)this.m2;
                AdOverlayInfoParcel d = (AdOverlayInfoParcel)this.m1;
                dispatch.Dispatcher.launch(source.do__2, d, true);
            }
            break;

            // Kind 3 completes the future with the settings json when it is neither null nor
            // empty; otherwise it fails the future with a plain Exception. The return keeps the
            // future from being set twice.
            case 3: {
                SettableResultFuture settableResultFuture = (SettableResultFuture)this.m2;
                String screenName = ServiceLocator.INSTANCE.clock.getEventCollector().getAppSettings().json;

                boolean empty = TextUtils.isEmpty(screenName);
                if (!empty) {
                    settableResultFuture.setResult(screenName);
                    return;
                }

                settableResultFuture.setException(new Exception());
            }
            break;

            case 4: {
                ResponseHolder b = (ResponseHolder)this.m1;
                ResponseInfoParcel inf = (ResponseInfoParcel)this.m2;
                b.delegate.platform.store(inf);
            }
            break;

            // Kind 5 hands the string to shouldPing on the loader's config and ignores the result.
            case 5: {
                ResourceLoader u = (ResourceLoader)this.m1;
                String a2 = (String)this.m2;

                u.config.shouldPing(a2);
            }
            break;

            // Any other kind runs a job, with m1 as the request and m2 as the dispatcher. A
            // cancelled request reports onCancelled and never reaches the handler.
            default:
            {
                Request request = (Request)this.m1;
                Dispatcher u = (Dispatcher)this.m2;

                if (request.isCancelled()) {
                    u.callback.onCancelled();

                    return;
                }

                Object obj;
                try {
                    obj = u.handler.handle((Request)this.m1);
                }
                catch (HandlerException exception) {
                    if (exception.getCause() instanceof Exception) {
                        u.callback.onError((Exception) ((Exception)exception.getCause()));
                        return;
                    }

                    u.callback.onError(exception);
                    return;
                }
                catch (Exception o1) {
                    u.callback.onError(o1);
                    return;
                }

                // Reached only when handle returned without throwing, so exactly one callback runs
                // per task.
                u.callback.onSuccess(obj);
            }
        }
    }
}
