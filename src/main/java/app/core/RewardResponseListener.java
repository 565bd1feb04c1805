package app.core;

/**
 * The reward side of a rewarded ad: told when it is cancelled or fails, and handed the reward the
 * ad response grants (null when it grants none).
 */
public interface RewardResponseListener {
    void onCancelled();

    void onFailed();

    void onResponse(Rewards rewards);
}
