package app.core;

/**
 * Listener of one bidding adapter's load: it keeps the result sender it is handed, records what
 * the adapter reports (loaded, opened, reward, the result object) and sends load errors on.
 */
public final class ResponseSink implements Listener2, BannerAdapterListener {
    public ResultSender sender;
    public boolean loaded;
    public boolean opened;
    public String rewardType;
    public int rewardAmount;
    public Object result;

    @Override
    public final synchronized void onEvent(ResultSender resultSender) {
        this.sender = resultSender;
    }

    /** The adapter's result (its page state, channel or callback). */
    public final synchronized void setResult(Object value) {
        this.result = value;
    }

    /** The adapter finished loading. */
    public final synchronized void complete() {
        this.loaded = true;
    }

    /** The adapter failed with {@code error}; the code goes to the result sender, if one is set. */
    public final synchronized void report(String error, int code) {
        if (this.sender != null) {
            this.sender.sendError(code);
        }
    }

    public final synchronized void onAdOpened() {
        this.opened = true;
    }

    public final synchronized void onRewardGranted(String type, int amount) {
        this.rewardType = type;
        this.rewardAmount = amount;
    }

    /** The same as report; the signal collection timeout reports through it. */
    public final synchronized void reportFailure(String error, int code) {
        report(error, code);
    }

    /** The same as complete: the banner adapter finished loading. */
    @Override
    public final synchronized void notifyLoaded() {
        complete();
    }

    /** The same as report. */
    @Override
    public final synchronized void handleString(String error, int code) {
        report(error, code);
    }
}
