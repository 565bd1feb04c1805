/*
 * Async callable whose behaviour depends on kind. Kind 0 registers a callback under a fresh random
 * id, sends the payload tagged with that id as an event, and returns a future for the callback to
 * complete later. Any other kind builds a banner view from a loader, a view and a request spec,
 * and returns it as an already-completed result.
 */
package app.core;

import android.view.View;

import java.util.UUID;

import org.json.JSONObject;

public final class RequestFunction implements AsyncCallable {
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Selects the branch in call: 0 is the event round trip and every other value is the banner
     * branch. first, second and third are cast to different types in each branch.
     */
    public final int kind;

    public RequestFunction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final AdRef call(Object input) {
        BannerAdLoader bannerLoader;
        View view;
        RequestSpec response;
        switch (kind) {
            case 0:
                UrlResolver2 resolver = (UrlResolver2) first;
                String adUnitId = (String) second;
                JSONObject payload = (JSONObject) third;
                // In kind 0 the input must be an AdWebContract, or the cast throws
                // ClassCastException.
                EventListener callback = (AdWebContract) input;
                CallbackRegistry registry = resolver.upgradeRegistry;
                final SettableResultFuture future = new SettableResultFuture();
                final app.ads.MainHandler network = app.core2.ServiceLocator.INSTANCE.network;
                final String id = UUID.randomUUID().toString();
                final CallbackAdapter adapter = new CallbackAdapter(future);
                // The adapter is put into the registry under its lock before the event is sent.
                synchronized (registry.lock) {
                    registry.callbacks.put(id, adapter);
                }
                try {
                    JSONObject json = new JSONObject();
                    json.put("id", id);
                    json.put("args", payload);
                    callback.onEventJson(adUnitId, json);
                } catch (Exception exception) {
                    future.setException(exception);
                }
                return future;
            default:
                bannerLoader = (BannerAdLoader) first;
                view = (View) second;
                response = (RequestSpec) third;
                return AdResolver.immediate(BannerViewFactory.create(bannerLoader.context, view, response));
        }
    }
}
