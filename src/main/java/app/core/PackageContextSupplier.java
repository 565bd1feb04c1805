package app.core;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import app.ads.HandlerTasks;
import app.ui.Utils;
import ads.client.Components;

import java.util.ArrayList;

/**
 * Gathers request inputs from injected sources into one SignalsRequest on each get.
 */
public final class PackageContextSupplier implements TypedSupplier {
    public final ValueGetter appInfoSource;
    public final ValueGetter djSource;
    public final ValueGetter locationSource;
    public final ValueGetter sessionSource;
    public final ValueGetter packageInfoSource;
    public final ValueGetter packageNameSource;
    public final ValueGetter pool;
    public final ValueGetter profileSource;
    public final ValueGetter stringSource;
    public final ValueGetter vkSource;

    /**
     * The pool is always Utils.sharedPool, never a parameter.
     */
    public PackageContextSupplier(ValueGetter valueGetter, DataProvider dataProvider, ValueGetter valueGetter3, ValueGetter valueGetter4, ValueGetter valueGetter5, ValueGetter valueGetter6, ValueProvider2 valueSource, ValueGetter valueGetter8, DjProvider djProvider) {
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
        AdProfile profile = (AdProfile) this.profileSource.get();
        SdkVersionInfo sdkVersionInfo = ((DataProvider) this.sessionSource).getInfo();
        ApplicationInfo applicationInfo = ((ApplicationInfoProvider) this.appInfoSource).get();
        String packageName = ((ContextProvider) ((PackageNameSupplier) this.packageNameSource).contextSupplier).getContext().getPackageName();
        // A missing package name fails here, before the remaining sources are read.
        Checks.requireNonNull(packageName);
        StringFlag stringFlag = AdConstants.flag;
        ArrayList list = Components.instance.firstHelper.get();
        PackageInfo packageInfo = (PackageInfo) this.packageInfoSource.get();
        // vkSource is passed on wrapped rather than read here.
        DeferredValue deferredValue = AssetHolders.wrap(this.vkSource);
        app.ads.AdSharedPreferenceManager adSharedPreferenceManager = (app.ads.AdSharedPreferenceManager) ((ValueProvider2) this.locationSource).get();
        String str = (String) this.stringSource.get();
        DjValue djValue = ((DjProvider) this.djSource).get();
        return new SignalsRequest(profile, sdkVersionInfo, applicationInfo, packageName, list, packageInfo, deferredValue, adSharedPreferenceManager, str, djValue);
    }
}
