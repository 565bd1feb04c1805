/*
 * Serves several unrelated roles chosen by the constructor and recorded in kind, with primary and
 * secondary holding that role's objects. Result-callback instances run a TaskRunner for a
 * RequestTracker on the default executor before forwarding success or failure. The
 * callback-interface instance forwards ready ads, and the loader instance creates extractors
 * through a reflectively found constructor. The snapshot instance prints a from/to JSON object,
 * and the preferences instance keeps two trackers in a map from which eventsFor picks by entry
 * action.
 */
package app.core;

import android.os.RemoteException;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import channel.ChannelKeys;
import util.check.NullChecks;
import common.Logger;
import common.StateSnapshot;
import listeners.AdReadyListener;
import org.json.JSONException;
import org.json.JSONObject;
import support.Preferences;
import trackers.FirstTracker;
import trackers.SecondTracker;
import trackers.Tracker;
import trackers.TrackerRepository;

public final class EventRouter implements AdReadyListener, ResultCallback2 {
    // Role of this instance; each constructor sets its own value.
    public final int kind;
    /**
     * Its type depends on kind: a callback interface, a result callback, an ExtensionLoader, the
     * starting StateSnapshot or the tracker map.
     */
    public Object primary;
    /**
     * Likewise an interstitial callback, a tracker or processor, an AtomicBoolean load-failure
     * flag, the ending StateSnapshot or a TrackerRepository.
     */
    public Object secondary;

    @Override
    public final void onSuccess(Object object2) {
        ResponseData response = (ResponseData) object2;
        RequestTracker tracker = (RequestTracker) this.secondary;
        // Queued on the default executor before the wrapped callback is told, in the same order as
        // onFailure.
        ThreadPools.defaultExecutor.execute(new TaskRunner(2, tracker));
        ((ResultCallback2) this.primary).onSuccess(response);
    }

    public final ArrayList eventsFor(com.onesignal.Kt.NB nB) {
        Tracker obj2;
        NullChecks.requireParameter(nB, "entryAction");
        ArrayList arrayList = new ArrayList<>();
        // APP_CLOSE yields an empty list. APP_OPEN yields the second tracker and then the first,
        // and any other action yields only the first.
        if (nB.equals(com.onesignal.Kt.NB.APP_CLOSE)) {
            return arrayList;
        }
        if (nB.equals(com.onesignal.Kt.NB.APP_OPEN)) {
            obj2 = this.getSecondEvent();
        } else {
            obj2 = null;
        }
        if (obj2 != null) {
            arrayList.add(obj2);
        }
        arrayList.add(this.getFirstEvent());
        return arrayList;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        RequestTracker tracker = (RequestTracker) this.secondary;
        ThreadPools.defaultExecutor.execute(new TaskRunner(2, tracker));
        ((ResultCallback2) this.primary).onFailure(throwable);
    }

    @Override
    public final void onAdReady(Callbacks.Result object) {
        try {
            ((CallbackInterface) this.primary).sendResult(object.getValue());
        } catch (RemoteException remoteException) {
            AdsLog.errorWithThrowable("", remoteException);
        }
    }

    @Override
    public final String toString() {
        // Only kind 3 gives JSON; a JSONException is printed and the partly filled object is still
        // returned. Other kinds use Object.toString.
        switch (this.kind) {
            case 3: {
                JSONObject jSONObject = new JSONObject();
                try {
                    jSONObject.put("from", ((StateSnapshot) this.primary).toJson());
                    jSONObject.put("to", ((StateSnapshot) this.secondary).toJson());
                } catch (JSONException jSONException) {
                    jSONException.printStackTrace();
                }
                return jSONObject.toString();
            }
        }
        return super.toString();
    }

    public final Extractor loadExtension(Object... object) {
        Constructor<?> constructor = null;
        AtomicBoolean loadFailed = (AtomicBoolean) secondary;

        // Locking on the flag serializes lookups. Once a ClassNotFoundException sets the flag,
        // every later call skips the lookup and returns null. Other lookup errors are rethrown
        // wrapped in a RuntimeException.
        synchronized (loadFailed) {
            if (!((AtomicBoolean) secondary).get()) {
                try {
                    constructor = ((ExtensionLoader) primary).getConstructor();
                } catch (ClassNotFoundException e) {
                    ((AtomicBoolean) secondary).set(true);
                } catch (Exception e) {
                    throw new RuntimeException("Error instantiating extension", e);
                }
            }
        }

        // The constructor is looked up again on each call while the flag is clear. Construction
        // happens outside the lock with the arguments passed straight through, and any failure
        // becomes an IllegalStateException.
        if (constructor == null) {
            return null;
        } else {
            try {
                return (Extractor) constructor.newInstance(object);
            } catch (Exception e) {
                throw new IllegalStateException("Unexpected error creating extractor", e);
            }
        }
    }

    public EventRouter(CallbackInterface callbackInterface, IInterstitialCallback iInterstitialCallback) {
        this.kind = 0;
        this.primary = callbackInterface;
        this.secondary = iInterstitialCallback;
    }

    public EventRouter(RequestTracker tracker, ResultCallback2 resultCallback2) {
        this.kind = 1;
        this.secondary = tracker;
        this.primary = resultCallback2;
    }

    public EventRouter(ResultProcessor processor, ResultCallback2 resultCallback2) {
        this.kind = 1;
        this.secondary = processor;
        this.primary = resultCallback2;
    }

    public EventRouter(ExtensionLoader loader) {
        this.kind = 2;
        this.primary = loader;
        this.secondary = new AtomicBoolean(false);
    }

    public EventRouter(StateSnapshot from, StateSnapshot to) {
        this.kind = 3;
        this.primary = from;
        this.secondary = to;
    }

    /**
     * Both trackers share the one TrackerRepository built from preferences, and logger and
     * timestamp must be non-null.
     */
    public EventRouter(Preferences preferences, Logger logger, HashUtil timestamp) {
        this.kind = 4;
        NullChecks.requireParameter(logger, "logger");
        NullChecks.requireParameter(timestamp, "timeProvider");
        Map map = new ConcurrentHashMap<>();
        this.primary = map;
        TrackerRepository repository = new TrackerRepository(preferences);
        this.secondary = repository;
        map.put(ChannelKeys.FIRST_KEY, new FirstTracker(repository, logger, timestamp));
        ((ConcurrentHashMap) this.primary).put(ChannelKeys.SECOND_KEY,
                new SecondTracker((TrackerRepository) this.secondary, logger, timestamp));
    }

    /**
     * Valid only on a kind-4 instance, whose constructor stores both trackers under their
     * ChannelKeys.
     */
    public final Tracker getFirstEvent() {
        String key = ChannelKeys.FIRST_KEY;
        Object event = ((ConcurrentHashMap) this.primary).get(key);
        NullChecks.requireNonNull(event);
        return (Tracker) event;
    }

    public final Tracker getSecondEvent() {
        String key = ChannelKeys.SECOND_KEY;
        Object event = ((ConcurrentHashMap) this.primary).get(key);
        NullChecks.requireNonNull(event);
        return (Tracker) event;
    }
}
