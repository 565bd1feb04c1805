package signals;

import ads.signals.AdIdentifier;
import ads.signals.TextPayload;

/**
 * Identifies a signal component by the text of a payload (the ad unit id).
 */
public final class TextPayloadConfig extends AdIdentifier {
    public final TextPayload payload;

    public TextPayloadConfig(TextPayload payload) {
        super(payload.text);
        this.payload = payload;
    }
}
