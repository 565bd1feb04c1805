package app.core;

import ads.client.ResponseInfoParcel;

/**
 * An event handed to each listener of a listener set; kind 1 passes a response to an
 * EventListener2.
 */
public final class EventTask implements Callback {
    public final int kind;
    public final Object payload;

    public EventTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 1:
                ((EventListener2) obj).onEvent((ResponseInfoParcel) this.payload);
                return;
            default:
                // Other kinds only check the listener's type.
                EventListener2 listener = (EventListener2) obj;
        }
    }
}
