package ads.client;

/**
 * The value an ad event is worth, as the ad response gives it: value type, precision, amount
 * (in micros of the currency) and currency code.
 */
public final class EventValue {
    public final int type;
    public final int precision;
    public final long value;
    public final String currency;

    public EventValue(int type, int precision, long value, String currency) {
        this.type = type;
        this.precision = precision;
        this.value = value;
        this.currency = currency;
    }
}
