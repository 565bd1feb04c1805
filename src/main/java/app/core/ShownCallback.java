package app.core;

/**
 * Tells the tester's listener that the ad in a slot was marked as shown, once its future
 * completes.
 */
public final class ShownCallback implements ResultCallback2 {
    public final OutOfContextTester tester;
    public final String slot;

    public ShownCallback(OutOfContextTester tester, String slot) {
        this.tester = tester;
        this.slot = slot;
    }

    @Override
    public final void onSuccess(Object value) {
        this.tester.listener.setShown(this.slot);
    }

    @Override
    public final void onFailure(Throwable reason) {
    }
}
