package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class ApplicationInfoProvider implements TypedSupplier {

    public final Provider2 context;

    public ApplicationInfoProvider(Provider2 context) {
        this.context = context;
    }

    @Override
    public final ApplicationInfo get() {
        ApplicationInfo applicationInfo = ((Context) context.get()).getApplicationInfo();
        Preconditions.requireNonNullProvides(applicationInfo);
        return applicationInfo;
    }
}
