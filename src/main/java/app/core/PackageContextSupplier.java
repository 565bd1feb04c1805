/*
 * Builds a SignalsRequest from the injected providers and shared statics, and reads each provider
 * afresh on every get call. The constructor only stores references. The get method casts each
 * provider's result to the type it expects, so a mismatched provider fails with ClassCastException
 * at get time, not when the object is built. vkSource is the one provider that is not called
 * directly; it is passed on wrapped.
 */
package app.core;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import app.ads.HandlerTasks;
import app.ui.Utils;
import ads.client.Components;

import java.util.ArrayList;

public final class PackageContextSupplier implements TypedSupplier {
    public final ValueProvider2 appInfoSource;
    public final ValueProvider2 djSource;
    public final ValueProvider2 locationSource;
    public final ValueProvider2 sessionSource;
    public final ValueProvider2 packageInfoSource;
    public final ValueProvider2 packageNameSource;
    public final ValueProvider2 pool;
    public final ValueProvider2 profileSource;
    public final ValueProvider2 stringSource;
    public final ValueProvider2 vkSource;

    public PackageContextSupplier(ValueProvider2 valueGetter, DataProvider dataProvider, ValueProvider2 valueGetter3, ValueProvider2 valueGetter4, ValueProvider2 valueGetter5, ValueProvider2 valueGetter6, ValueProvider2 valueSource, ValueProvider2 valueGetter8, Provider2 djProvider) {
        // The pool is taken from the static Utils.sharedPool and not from a constructor argument.
        ServiceFactory9 sharedPool = Utils.sharedPool;
        this.profileSource = valueGetter;
        this.sessionSource = dataProvider;
        this.appInfoSource = valueGetter3;
        this.packageNameSource = valueGetter4;
        this.pool = sharedPool;
        this.packageInfoSource = valueGetter5;
        this.vkSource = valueGetter6;
        this.locationSource = valueSource;
        this.stringSource = valueGetter8;
        this.djSource = djProvider;
    }

    @Override
    public final SignalsRequest get() {
        ScheduledAdRequestTask profile = (ScheduledAdRequestTask) this.profileSource.get();
        // sessionSource is declared as a ValueProvider2 but is set from the DataProvider argument,
        // so this cast holds.
        SdkVersionInfo sdkVersionInfo = ((DataProvider) this.sessionSource).getInfo();
        ApplicationInfo applicationInfo = ((ApplicationInfoProvider) this.appInfoSource).get();
        // The package name comes from the context behind the package-name supplier, and
        // requireNonNull makes a missing name fail here.
        String packageName = ((ContextProvider) ((PackageNameSupplier) this.packageNameSource).contextSupplier).getContext().getPackageName();
        Checks.requireNonNull(packageName);
        StringFlag stringFlag = AdConstants.flag;
        ArrayList list = Components.instance.firstHelper.get();
        PackageInfo packageInfo = (PackageInfo) this.packageInfoSource.get();
        // vkSource is wrapped without being called, so its value is not read during get.
        AssetHolderSource deferredValue = AssetHolders.wrap(this.vkSource);
        app.ads.AdSharedPreferenceManager adSharedPreferenceManager = (app.ads.AdSharedPreferenceManager) this.locationSource.get();
        String str = (String) this.stringSource.get();
        RequestSignalsCollector djValue = (RequestSignalsCollector) this.djSource.get();
        return new SignalsRequest(profile, sdkVersionInfo, applicationInfo, packageName, list, packageInfo, deferredValue, adSharedPreferenceManager, str, djValue);
    }
}
