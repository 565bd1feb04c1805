package app.core;

/**
 * One call selected by kind: 2 is the error handler of a rewarded web view's client and
 * destroys that web view when its page fails to load.
 */
public final class ListenerCallback implements Callback {
    public final int kind;
    public final Object target;

    public ListenerCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object error) {
        switch (this.kind) {
            case 2:
                ((ClickListenerHolder) this.target).destroy();
                return;
            default:
                return;
        }
    }
}
