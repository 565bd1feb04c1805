/*
 * Wraps a single target object and serves five callback interfaces, each of which casts target to
 * the type it needs, so an instance works only through the method that matches what it was built
 * with. apply routes flag entries to JSON or map callbacks, and initialize sets up the shared flag
 * holder once from a Context. onLoadResult settles a LoadFuture, accept hands a Receiver to a
 * Callback, and create delegates to a RewardedAdLoader.
 */
package app.core;

import ads.client.Components;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

@Deprecated
public final class FlagsInitializer implements LoadLifecycle, Transformer, Initializable, AdFactory, Callback {
    public final Object target;

    /**
     * An entry goes to the JSON callback registered under its key in pair.first. Only when
     * pair.first lacks the key is pair.second consulted, where a map callback gets the entry's
     * object flattened to strings. Entries matched by neither are skipped, and the same
     * RequestContext is returned.
     */
    @Override
    public final Object apply(Object obj1) {
        Presenter clientApi = (Presenter) this.target;
        RequestContext factors = (RequestContext) obj1;
        CallbackPair pair = clientApi.pair;
        pair.getClass();
        for (FlagEntry obj : (List<FlagEntry>) factors.body.items) {
            if (((Map) pair.first).containsKey(obj.key)) {
                ((JsonCallback) ((Map) pair.first).get(obj.key)).onJson(obj.value);
                continue;
            }
            if (((Map) pair.second).containsKey(obj.key)) {
                MapCallback callback = (MapCallback) ((Map) pair.second).get(obj.key);
                JSONObject params = obj.value;
                HashMap values = new HashMap<>();
                Iterator<String> keys = params.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // optString gives each value's string form, so a numeric 1 is stored as "1".
                    String value = params.optString(key);
                    if (value != null) {
                        values.put(key, value);
                    }
                }
                callback.onMap(values);
            }
        }
        return factors;
    }

    /**
     * Checks holder.initialized both outside and inside the lock, so only a caller that still
     * finds it false under the lock runs the setup, and later callers skip the lock entirely.
     */
    @Override
    public final Object initialize() {
        Context context = (Context) this.target;
        FlagGroup group = FlagGroups.DEFAULT;
        ThirdPartyHelper holder = Components.instance.thirdHelper;
        if (!holder.initialized) {
            synchronized (holder.lock) {
                if (!holder.initialized) {
                    if (!holder.loading) {
                        holder.loading = true;
                    }
                    Context destination;
                    // The application context is stored when there is one, otherwise the given
                    // context.
                    if (context.getApplicationContext() == null) {
                        destination = context;
                    } else {
                        destination = context.getApplicationContext();
                    }
                    holder.context = destination;
                    try {
                        // If the lookup fails, metaData stays unset and setup continues.
                        holder.metaData = PackageSources.Wrapper.forContext(destination).getInfo(holder.context.getPackageName(), 128).metaData;
                    } catch (PackageManager.NameNotFoundException | NullPointerException e) {}
                    try {
                        AtomicBoolean enabled = Notifications.NotificationFlag.enabled;
                        Context context2 = null;
                        try {
                            // If the package cannot be opened, context2 stays null and the
                            // fallback below applies.
                            context2 = context.createPackageContext("com.google.android.gms", 3);
                        } catch (PackageManager.NameNotFoundException e) {}
                        // Preferences come from the Play services package context when it can be opened.
                        if (context2 != null || (context2 = context.getApplicationContext()) != null) {
                            context = context2;
                        }
                        EmptyHolder secondHelper = Components.instance.secondHelper;
                        SharedPreferences preferences = context.getSharedPreferences("google_ads_flags", 0);
                        holder.prefs = preferences;
                        if (preferences != null) {
                            // The holder itself is registered as the change listener, so later
                            // edits to these preferences reach it.
                            preferences.registerOnSharedPreferenceChangeListener(holder);
                        }
                        FlagChangeListener listener = new FlagChangeListener(holder);
                        GlobalRefs.INSTANCE_REF.set(listener);
                        holder.loadFlags();
                        // Set only after loadFlags returns, so an exception leaves initialized
                        // false and a later call runs setup again.
                        holder.initialized = true;
                    } finally {
                        // Runs even when setup throws, so waiters on ready are always released.
                        holder.loading = false;
                        holder.ready.open();
                    }
                }
            }
        }
        return null;
    }

    @Override
    public final void onLoadResult(boolean ready) {
        // true completes the future, and false fails it with a
        // StartTrackingOperationFailedException.
        LoadFuture future = (LoadFuture) this.target;
        if (ready) {
            future.complete();
            return;
        }
        future.fail(new StartTrackingOperationFailedException("Image Web View failed to load.", 1));
    }

    public FlagsInitializer(Object partner) {
        this.target = partner;
    }

    @Override
    public final void accept(Object obj) {
        Receiver listener = (Receiver) this.target;
        Callback setted = (Callback) obj;
        int token = Marker.token;
        setted.accept(listener);
    }

    /**
     * Delegates entirely to the target loader, returning its result.
     */
    @Override
    public final AdResult create(AdListener listener) {
        return ((RewardedAdLoader) this.target).load(listener);
    }
}
