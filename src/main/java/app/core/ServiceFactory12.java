/*
 * Builds one of three objects from three providers, chosen by kind. Kind 0 builds a
 * SignalsCollector from a Context, settings store and instance ID provider. Kind 1 returns a set
 * holding at most one AdRequest. Any other kind returns a Tracker chosen by the lifecycleTracker
 * flag. Each call to get() builds anew from whatever the providers return at that time.
 */
package app.core;

import ads.client.Components;

import android.content.Context;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

import app.ads.AdSettingsStore;

public final class ServiceFactory12 implements TypedSupplier {
    // Selects which object get() builds
    public final int kind;
    public final ValueProvider2 first;
    public final ValueProvider2 second;
    public final ValueProvider2 third;

    public ServiceFactory12(
            ValueProvider2 context,
            TypedSupplier sharedPreferences,
            ValueProvider2 client,
            int kind) {
        this.kind = kind;
        first = context;
        second = sharedPreferences;
        third = client;
    }

    @Override
    public final Object get() {
        // 0 and 1 are explicit; every other value, including negatives, takes the default branch.
        switch (kind) {
            case 0:
                {
                    Context context = (Context) first.get();
                    AdSettingsStore adSettings =
                            (AdSettingsStore) second.get();
                    InstanceIdProvider firebaseInstanceIdFactory =
                            (InstanceIdProvider) third.get();
                    return new SignalsCollector(
                            context, adSettings,
                            firebaseInstanceIdFactory);
                }
            case 1:
                {
                    ActiveViewTracker uri =
                            (ActiveViewTracker) first.get();
                    // Kind 1 never reads second. The ClickTracker comes from the static
                    // ThreadPools.cachedExecutor instead.
                    AdFormat2 stringEntity =
                            ThreadPools.cachedExecutor;
                    Preconditions.requireNonNullProvides(
                            stringEntity);
                    JSONObject clientApi =
                            (JSONObject) third.get();
                    // Only whether the JSONObject is null matters; its contents are never read.
                    Set listenerSet;
                    if (clientApi == null) {
                        listenerSet =
                                Collections.emptySet();
                    } else {
                        // The one AdRequest pairs the ActiveViewTracker from first with the shared
                        // cached executor.
                        listenerSet =
                                Collections.singleton(
                                        new AdRequest(uri, stringEntity));
                    }
                    Preconditions.requireNonNullProvides(
                            listenerSet);
                    return listenerSet;
                }
            default:
                {
                    // Both providers are wrapped, but below only the chosen holder's get() is
                    // called.
                    AssetHolderSource firstFactory =
                            AssetHolders.from(
                                    first);
                    AssetHolderSource secondFactory =
                            AssetHolders.from(
                                    second);
                    // The executor is read in both branches but used only when the flag selects
                    // ExecutorTracker.
                    ScheduledExecutorService executorService =
                            (ScheduledExecutorService)
                                    third.get();
                    FlagKey lifecycleTrackerExperiment =
                            AdConstants.lifecycleTracker;
                    Tracker tracker;
                    // With the flag on, the Tracker from first is wrapped with the executor; with
                    // it off, the Tracker from second is returned directly.
                    if (((Boolean)
                            Components.instance.thirdHelper.get(
                                            lifecycleTrackerExperiment))
                                    .booleanValue()) {
                        tracker =
                                new ExecutorTracker(
                                        (Tracker)
                                                firstFactory
                                                        .get(),
                                        executorService);
                    } else {
                        tracker =
                                (Tracker)
                                        secondFactory.get();
                    }
                    Preconditions.requireNonNullProvides(
                            tracker);
                    return tracker;
                }
        }
    }
}
