package app.core;

import javax.annotation.Nullable;

public final class EmptyListener extends OnAdInspectorClosedStub {
	public EmptyListener() {
	}

	@Override
	public final void onAdInspectorClosed(@Nullable ResponseInfoParcel info) {
	}
}
