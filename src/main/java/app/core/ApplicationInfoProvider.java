/*
 * Each get call fetches the Context from the wrapped provider and returns that Context's
 * ApplicationInfo, after checking it through Preconditions.requireNonNullProvides.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class ApplicationInfoProvider implements TypedSupplier {

    public final ValueProvider2 context;

    public ApplicationInfoProvider(ValueProvider2 context) {
        this.context = context;
    }

    @Override
    public final ApplicationInfo get() {
        ApplicationInfo applicationInfo = ((Context) context.get()).getApplicationInfo();
        Preconditions.requireNonNullProvides(applicationInfo);
        return applicationInfo;
    }
}
