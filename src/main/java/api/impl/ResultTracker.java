package api.impl;

import callbacks.ResultCallback;

import com.google.android.gms.common.api.internal.fK;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The requests still waiting for their result; each leaves the set when its result is set.
 */
public final class ResultTracker {
    public final Set<fK<?, ?>> results = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<fK<?, ?>, Boolean>()));

    public final ResultCallback listener = new ResultCallback() {
        @Override
        public void onResultSet(fK<?, ?> request) {
            ResultTracker.this.results.remove(request);
        }
    };
}
