/*
 * Callback that forwards a fixed target, key and value to each LifecycleCallbacks passed to
 * accept, via onEvent.
 */
package app.core;

public final class ConsumerBinder implements Callback3 {
    public final ServiceInterface target;
    public final String key;
    public final String value;

    public ConsumerBinder(RewardItemStub rewardItemStub, String str, String str2) {
        this.target = rewardItemStub;
        this.key = str;
        this.value = str2;
    }

    /**
     * The argument is cast, so any other type throws ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        ((LifecycleCallbacks) obj).onEvent(this.target, this.key, this.value);
    }
}
