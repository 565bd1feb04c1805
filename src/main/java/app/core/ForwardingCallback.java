/*
 * Relays each payload string pair to the callback held by the given holder, reading that callback
 * anew on every call.
 */
package app.core;

public final class ForwardingCallback implements PayloadListener {
    public final DelegateHolder2 holder;

    public ForwardingCallback(DelegateHolder2 delegateHolder2) {
        this.holder = delegateHolder2;
    }

    @Override // app.core.PayloadListener
    public final void onPayload(String str, String str2) {
        this.holder.callback.onPayload(str, str2);
    }
}
