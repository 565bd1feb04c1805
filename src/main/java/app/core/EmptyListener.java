/*
 * Receives ad-inspector-closed events and does nothing, even when `info` is null.
 */
package app.core;

import javax.annotation.Nullable;

public final class EmptyListener extends ads.client.OnAdInspectorClosedStub {
	public EmptyListener() {
	}

	@Override
	public final void onAdInspectorClosed(@Nullable ads.client.ResponseInfoParcel info) {
	}
}
