package mute;

import ads.client.MuteReasonInterface;

/**
 * App-facing mute reason over a remote one.
 */
public final class MuteReasonAdapter {
    public final MuteReasonInterface reason;

    public MuteReasonAdapter(MuteReasonInterface reason) {
        this.reason = reason;
    }
}
