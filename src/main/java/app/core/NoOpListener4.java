/*
 * Answers the ad-inspector-closed callback by doing nothing, whatever response info arrives,
 * including null.
 */
package app.core;

import javax.annotation.Nullable;

public final class NoOpListener4 extends ads.client.OnAdInspectorClosedStub {
    @Override // ads.client.OnAdInspectorClosedStub
    public final void onAdInspectorClosed(@Nullable ads.client.ResponseInfoParcel responseInfoParcel) {
    }
}
