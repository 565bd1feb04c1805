package app.core;

/** Told of each paid event, with the value the ad earned. */
public interface PaidListener {
    void onPaidEvent(PaidEventInfo event);
}
