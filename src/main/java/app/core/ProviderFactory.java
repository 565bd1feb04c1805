/*
 * Supplier that builds one of four objects, chosen by the create code fixed at construction. Code
 * 0 gives an AdCache over the source's loader and the cached executor. Code 1 gives the package
 * info for the seed's application. Code 2 gives a TaskDelegate over the cached executor and the
 * seed's state machine. Any other code gives an AdRequest on the main executor. Each get() reads
 * its providers again.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class ProviderFactory implements TypedSupplier {
    public final int create;
    public final Object seed;
    public final ValueProvider2 source;

    public ProviderFactory(CodecUtil codecUtil, ValueProvider2 provider) {
        // The two-argument form always uses code 3, which reaches the default branch and builds an
        // AdRequest from the source's config.
        this.create = 3;
        this.seed = codecUtil;
        this.source = provider;
    }

    public ProviderFactory(ValueProvider2 provider, ValueProvider2 seedProvider, int i) {
        this.create = i;
        this.source = provider;
        this.seed = seedProvider;
    }

    @Override
    public final Object get() {
        switch (this.create) {
            case 0:
                LegacyAdLoader loader = (LegacyAdLoader) this.source.get();
                AdFormat2 executor = ThreadPools.cachedExecutor;
                CsiUtils.requireNonNullProvides(executor);
                return new AdCache(loader, executor);
            case 1:
                Context context = (Context) this.source.get();
                ApplicationInfo c = ((ApplicationInfoProvider) this.seed).get();
                PackageInfo packageInfo = null;
                try {
                    packageInfo = com.google.android.gms.common.wrappers.Wrappers.packageManager(context).getPackageInfo(c.packageName, 0);
                    return packageInfo;
                } catch (PackageManager.NameNotFoundException e) {
                    return packageInfo;
                }
            case 2:
                AdFormat2 sharedExecutor = ThreadPools.cachedExecutor;
                CsiUtils.requireNonNullProvides(sharedExecutor);
                RefreshStateMachine stateMachine = (RefreshStateMachine) ((ValueProvider2) this.seed).get();
                return new TaskDelegate(sharedExecutor, stateMachine);
            default:
                RequestConfig config = (RequestConfig) this.source.get();
                return new AdRequest(config, ThreadPools.mainExecutor);
        }
    }
}
