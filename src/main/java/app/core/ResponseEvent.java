package app.core;

import ads.client.ResponseInfoParcel;

/**
 * The event a {@link ScheduledAdTask} hands to each of its load callbacks when response info
 * arrives: passes it on to the callback's onClass.
 */
public final class ResponseEvent implements Callback, Callback3 {
    public final ResponseInfoParcel info;

    public ResponseEvent(ResponseInfoParcel info) {
        this.info = info;
    }

    @Override
    public final void accept(Object listener) {
        ((LoadCallback3) listener).onClass(this.info);
    }
}
