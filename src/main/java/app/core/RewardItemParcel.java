package app.core;

/**
 * A reward earned from an ad: its type and amount.
 */
public final class RewardItemParcel implements Payload {
    public final String type;
    public final int amount;

    public RewardItemParcel(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }
}
