/*
 * Logs an "_aq" analytics event through the shared InstanceIdProvider when an ad request carries a
 * log value. dispatchEvent ignores its argument, so resume does all the work.
 */
package app.core;

import ads.client.Components;

import android.content.Context;
import android.text.TextUtils;

public final class AnalyticsTrigger implements AdEventListener2 {
    public final Context context;
    public final InstanceIdProvider tracker;

    public AnalyticsTrigger(Context context, InstanceIdProvider instanceIdProvider) {
        this.context = context;
        this.tracker = instanceIdProvider;
    }

    @Override // app.core.AdEventListener2
    public final void dispatchEvent(AdRequestInfoParcel adRequestInfoParcel) {
    }

    @Override // app.core.AdEventListener2
    public final void resume(KeyState requestContext) {
        // TextUtils.isEmpty treats null and "" alike, so either one skips all logging.
        if (TextUtils.isEmpty(((MediaDescription) requestContext.state.description).logValue)) {
            return;
        }
        InstanceIdProvider instanceIdProvider = this.tracker;
        Context context = this.context;
        ads.client.AdRequest adRequest = ((ConnectionInfo) requestContext.key.value).adResponse;
        instanceIdProvider.getClass();
        boolean enabled = ((Boolean) Components.instance.thirdHelper.get(AdConstants.enableFlag)).booleanValue();
        // The lock block runs only if the global flag from Components is true and the provider
        // reports itself available and ready for this context. The logEvent call below runs either
        // way.
        if (enabled && instanceIdProvider.isAvailable(context) && InstanceIdProvider.isReady(context)) {
            // Only acquires and releases the provider's lock.
            synchronized (instanceIdProvider.lock) {
            }
        }
        instanceIdProvider.logEvent(this.context, "_aq", ((MediaDescription) requestContext.state.description).logValue, null);
    }
}
