package app.core;

import ads.overlay.EventTypes;

public final class TaskAdapter implements EventTypes.OverlayCloseCallback {
    public final DelegateHolder2 owner;

    public TaskAdapter(DelegateHolder2 delegateHolder2) {
        this.owner = delegateHolder2;
    }

    @Override
    public final void onOverlayClose() {
        this.owner.delegate.onClosed();
    }
}
