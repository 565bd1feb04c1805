/*
 * Adapts signal callbacks to a PlayerHost. Tokens go to onMessage unchanged, and custom events
 * become an EventResult wrapping an EventInfo of the two strings.
 */
package app.core;

import android.os.Bundle;

import ads.client.EventInfo;
import player.PlayerHost;
import results.EventResult;

public final class ResultCallbackAdapter extends SignalCallbackStub {

    public final PlayerHost callback;


    public ResultCallbackAdapter(PlayerHost mAdSignaling) {
        this.callback = mAdSignaling;
    }

    @Override
    public final void onTokenReceived(String str) {
        this.callback.onMessage(str);
    }

    @Override
    public final void onCustomEvent(Bundle bundle, String str, String str2) {
        // The Bundle is not forwarded.
        EventInfo info = new EventInfo(str,str2);
        EventResult result = new EventResult(info);
        this.callback.onResult(result);
    }
}
