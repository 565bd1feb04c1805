package app.core;

import ads.client.ConfigAccessor;
import javax.annotation.Nullable;

/**
 * Ignores inspector-closed callbacks; the response info, possibly null, is discarded.
 */
public final class NoOpListener4 extends ConfigAccessor.OnAdInspectorClosedStub {
    @Override // ads.client.ConfigAccessor.OnAdInspectorClosedStub
    public final void onAdInspectorClosed(@Nullable ConfigAccessor.ResponseInfoParcel responseInfoParcel) {
    }
}
