package ads.signals;

import app.core.AdDescriptor;
import app.core.AdRef;
import app.core.AdResolver;
import app.core.AsyncCallable;
import app.core.UrlResolver2;

import org.json.JSONObject;

/**
 * Kind 0: takes the signal requester acquired from the pool, keeps it in the shared holder so it
 * goes back to the pool afterwards, and answers functionName with a JSON object whose "nas" holds
 * the signals: impression signals for an impression-signals function, click signals otherwise.
 */
public final class ClickSignalFetcher implements AsyncCallable {
    public final AdSignalGenerator owner;
    public final UrlResolver2[] holder;
    public final String functionName;
    public final int kind;

    public ClickSignalFetcher(AdSignalGenerator owner, UrlResolver2[] holder, String functionName, int kind) {
        this.owner = owner;
        this.holder = holder;
        this.functionName = functionName;
        this.kind = kind;
    }

    @Override
    public final AdRef call(Object requester) throws Exception {
        holder[0] = (UrlResolver2) requester;
        AdDescriptor descriptor = owner.logger;
        String signals;
        if (functionName.endsWith("ImpressionSignals")) {
            signals = descriptor.clickTracking.recordImpression(owner.context, null, null);
        } else {
            signals = descriptor.clickTracking.getClickSignals(owner.context, null, null, null);
        }
        JSONObject json = new JSONObject();
        json.put("nas", signals);
        return AdResolver.immediate(json);
    }
}
