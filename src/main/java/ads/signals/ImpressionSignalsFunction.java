/*
 * Fetches the custom-rendered impression signals from the generator, then applies NasListAppender
 * with the incoming list on the generator's futureExecutor. The input must be an ArrayList, or the
 * cast throws.
 */
package ads.signals;

import app.core.AdRef;
import app.core.AdResolver;
import app.core.AsyncCallable;

import java.util.ArrayList;

public final class ImpressionSignalsFunction implements AsyncCallable {
    final public AdSignalGenerator host;

    public ImpressionSignalsFunction(AdSignalGenerator host) {
        this.host = host;
    }

    @Override
    public final AdRef call(final Object o) {
        AdSignalGenerator generator = this.host;
        ArrayList o2 = (ArrayList)o;
        String name = "google.afma.nativeAds.getPublisherCustomRenderedImpressionSignals";
        AdRef signals = generator.fetchClickSignals(name);
        AdRef c1 = signals;

        AdSignalGenerator a2 = this.host;

        NasListAppender appender = new NasListAppender(a2, o2);
        c1 = AdResolver.transform(c1, appender, a2.futureExecutor);
        return c1;
    }
}
