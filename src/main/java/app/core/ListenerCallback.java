package app.core;

/**
 * One call selected by kind: 2 is the error handler of a rewarded web view's client and
 * destroys that web view when its page fails to load; 6 is the player's audio-enabled event.
 */
public final class ListenerCallback implements Callback {
    public final int kind;
    public final Object target;

    /** Kind 6's second value: the decoder counters of the audio renderer that was enabled. */
    public final Object extra;

    public ListenerCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.extra = null;
    }

    public ListenerCallback(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void accept(Object error) {
        switch (this.kind) {
            case 2:
                ((ClickListenerHolder) this.target).destroy();
                return;
            case 6:
                // The audio renderer was enabled (event 1007, target the event time, extra its
                // counters): the analytics listeners here take no call for it, so each is only
                // checked to be one.
                AccountResponse listener = (AccountResponse) error;
                return;
            default:
                return;
        }
    }
}
