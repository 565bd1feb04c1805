package app.core;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Collects a request's signals into a bundle: every signal source of the set is asked for its
 * result, and once all have succeeded each result that fills a bundle (a ResultCallback) is
 * applied to the given one, in the set's order. The future holds the filled bundle.
 */
public final class RequestSignalsCollector {
    public final Context context;
    public final Set sources;
    /** The graph's session and package inputs, kept with the collector. */
    public final Object session;
    public final Object packageInfo;

    public RequestSignalsCollector(Context context, Set sources, Object session, Object packageInfo) {
        this.context = context;
        this.sources = sources;
        this.session = session;
        this.packageInfo = packageInfo;
    }

    public final Future2 get(final Bundle bundle) {
        final List futures = new ArrayList();
        if (this.sources != null) {
            for (Object source : this.sources) {
                futures.add(((ResultSource) source).getResult());
            }
        }
        return AdResolver.create(futures).newTask(new Callable() {
            @Override
            public Object call() throws Exception {
                for (Object future : futures) {
                    Object result = AdResolver.getDone((AdRef) future);
                    if (result instanceof ResultCallback) {
                        ((ResultCallback) result).accept(bundle);
                    }
                }
                return bundle;
            }
        }, ThreadPools.directExecutor);
    }
}
