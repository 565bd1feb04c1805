/*
 * Turns one click URL into a future of that URL with a nas value added, by fetching click signals
 * and applying NasUriAppender on the generator's executor. When the fetch fails or times out, its
 * result is null and the URL comes back unchanged.
 */
package ads.signals;

import app.core.AdRef;
import app.core.AdResolver;
import app.core.AsyncCallable;

import android.net.Uri;

public final class ClickSignalFunction implements AsyncCallable {
    public final AdSignalGenerator generator;

    @Override
    public final AdRef call(Object obj) {
        AdSignalGenerator owner = this.generator;
        Uri clickUrl = (Uri) obj;
        return AdResolver.transform(owner.fetchClickSignals("google.afma.nativeAds.getPublisherCustomRenderedClickSignals"),
                new NasUriAppender(clickUrl), owner.futureExecutor);
    }

    public ClickSignalFunction(AdSignalGenerator generator) {
        this.generator = generator;
    }
}
