package ads.signals;

import app.core.AdDescriptor;
import app.wrapper.ImageConverter;
import app.wrapper.ImageHandle;

import android.net.Uri;
import android.view.View;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Kind 0: adds the impression signals, as the "ms" parameter, to each ad impression URL of the
 * list (per impressionPathsConfig and conversionDomainsConfig); other URLs pass unchanged. The
 * wrapped trigger event is the view the impression is for, when it is one.
 */
public final class ImpressionSubmitter implements Callable {
    public final AdSignalGenerator owner;
    public final ArrayList urls;
    public final ImageHandle triggerEvent;
    public final int kind;

    public ImpressionSubmitter(AdSignalGenerator owner, ArrayList urls, ImageHandle triggerEvent, int kind) {
        this.owner = owner;
        this.urls = urls;
        this.triggerEvent = triggerEvent;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        AdDescriptor descriptor = owner.logger;
        Object trigger = triggerEvent == null ? null : ImageConverter.unwrap(triggerEvent);
        View view = trigger instanceof View ? (View) trigger : null;
        ArrayList result = new ArrayList(urls.size());
        for (Object item : urls) {
            Uri url = (Uri) item;
            if (AdSignalGenerator.matchesAdUrl(url, owner.impressionPathsConfig, owner.conversionDomainsConfig)) {
                String signals = descriptor.clickTracking.recordImpression(owner.context, url.getQueryParameter("ai"), view);
                url = AdSignalGenerator.appendParamToAdUrl(url, "ms", signals);
            }
            result.add(url);
        }
        return result;
    }
}
