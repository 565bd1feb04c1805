/*
 * Turns reward callbacks into events on a listener set. A cancel or failure sends a fixed event. A
 * response is reduced to a reward item, which is sent together with the request's transaction id
 * and its timestamp field.
 */
package app.core;

import events.AdEvents;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Dispatches reward responses and failures to a listener set.
 */
public final class ChannelResponseHandler implements RewardResponseListener {
    public final ReadyListenerSet sink;
    public final Rewards fallbackResponse;
    public final String requestId;
    public final String sessionId;

    public ChannelResponseHandler(final ReadyListenerSet sink, RequestSpec spec) {
        this.sink = sink;
        this.fallbackResponse = spec.rewards;
        this.requestId = spec.transactionId;
        this.sessionId = spec.validFromTimestamp;
    }

    @Override
    public final void onCancelled() {
        sink.dispatch(CustomTabsHelper.INSTANCE);
    }

    @Override
    public final void onFailed() {
        sink.dispatch(AdEvents.FAILED);
    }

    @Override
    @ParametersAreNonnullByDefault
    public final void onResponse(Rewards l) {
        // A reward taken from the request spec, when one is set, wins over the reward in the
        // response.
        Rewards l2 = fallbackResponse != null ?
                fallbackResponse : l;
        int rewardAmount;
        String rewardName;
        if (l2 != null) {
            rewardAmount = l2.amount;
            rewardName = l2.type;
        } else {
            // With no reward from either source, the item defaults to amount 1 and an empty name.
            rewardAmount = 1;
            rewardName = "";
        }
        final ReadyListenerSet sink = this.sink;
        final RewardItemStub rewardItem = new RewardItemStub(rewardName, rewardAmount);
        final String transactionId = this.requestId;
        sink.dispatch(new ConsumerBinder(rewardItem, transactionId, sessionId));
    }
}
