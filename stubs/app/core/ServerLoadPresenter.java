// Stand-in for the ad SDK's load presenter (its whole load pipeline: building the ad request,
// asking the ad server, rendering the answer), which the project does not hold. It builds the
// request from the component's request parameters, sends the ad unit, format and size it carries to
// the address in the system property ad.server.url (nothing is sent while it is unset), and
// renders an HTML answer into a WebView handed back as the loaded ad; an empty answer is no fill.
package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.ExecutionException;

import ads.client.AdSizeParcel;

public final class ServerLoadPresenter extends Presenter {
    /** The setting a run or a test points at the ad server. */
    public static final String SERVER_URL_PROPERTY = "ad.server.url";

    /** This component's request source (a RequestFactory, or RendererComponents' ContentFactory). */
    public final Object requestSource;
    /** The holder of this component's request parameters (context and request snapshot). */
    public final AppContextHolder requestHolder;
    /** The load that runs now, or null. */
    public SettableResult current;
    /** The last HTML video url the ad's web view reported. */
    public String videoUrl;

    public ServerLoadPresenter(Object requestSource, AppContextHolder requestHolder) {
        this.requestSource = requestSource;
        this.requestHolder = requestHolder;
    }

    /**
     * The request of this load, built now from the component's request parameters: their context
     * and request snapshot (ad unit, size), the format name of the request source's name slot (a
     * RequestFactory's, or a ContentFactory's fallback), and the SDK's cached pool as executor.
     * The version and session slots stay empty: the components feed those slots sources of other
     * types (a StatsSession, a legacy RequestBundle), and a load to the ad server needs neither.
     */
    @Override
    public Future2 getRequest() {
        SettableResult request = new SettableResult();
        try {
            AdRequestParams2 params = this.requestHolder.module;
            String name = (String) (this.requestSource instanceof RequestFactory
                    ? ((RequestFactory) this.requestSource).nameProvider.get()
                    : ((ContentFactory) this.requestSource).fallback.get());
            request.set(new RequestBundle(null, params.context, null, this.requestHolder.getResult(),
                    ThreadPools.cachedExecutor, name, null, null));
        } catch (RuntimeException e) {
            request.failed(e);
        }
        return request;
    }

    /** Sends the request to the ad server off the main thread and renders its answer. */
    @Override
    public TaggedFuture present(Future2 request) {
        SettableResult result = new SettableResult();
        this.current = result;
        request.addListener(() -> {
            try {
                load((RequestBundle) request.get(), result);
            } catch (ExecutionException e) {
                result.failed(e.getCause());
            } catch (InterruptedException | RuntimeException e) {
                result.failed(e);
            }
        }, ThreadPools.cachedExecutor);
        return new TaggedFuture(request, "load", result);
    }

    private void load(RequestBundle bundle, SettableResult result) throws InterruptedException {
        String server = System.getProperty(SERVER_URL_PROPERTY);
        if (server == null || server.isEmpty()) {
            // No ad server set: nothing is sent, the load fails as a network error.
            result.failed(new AdResponseException(2, null));
            return;
        }
        ConnectionInfo info = bundle.request;
        AdSizeParcel size = info.request;
        int width = size == null ? 0 : size.width;
        int height = size == null ? 0 : size.height;
        String html;
        try {
            String query = "ad_unit=" + encode(info.adUnitId) + "&format=" + encode(bundle.name)
                    + "&width=" + width + "&height=" + height;
            HttpURLConnection connection = (HttpURLConnection) new URL(server
                    + (server.contains("?") ? "&" : "?") + query).openConnection();
            try {
                int code = connection.getResponseCode();
                if (code != 200) {
                    // Anything but an answer with content is no fill.
                    result.failed(new AdResponseException(3, null));
                    return;
                }
                html = read(connection.getInputStream());
            } finally {
                connection.disconnect();
            }
        } catch (java.io.IOException e) {
            result.failed(new AdResponseException(2, null));
            return;
        }
        if (html.isEmpty()) {
            result.failed(new AdResponseException(3, null));
            return;
        }
        SizeSpec sizeSpec = new SizeSpec(width, height, false);
        Context context = bundle.context;
        // The web view is built and loaded on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                WebView view = new WebView(context);
                view.loadDataWithBaseURL(server, html, "text/html", "UTF-8", null);
                // The response is described as served by the ad server, for the request's kind.
                Metadata metadata = new Metadata(null, null, null);
                MediaDescription description = new MediaDescription(info.timeWrapper.mode, server, server, null,
                        new android.os.Bundle(), null, bundle.name, true);
                metadata.description = description;
                KeyState keyState = new KeyState(new Key(info.adUnitId), metadata);
                AdServices services = new AdServices(keyState, null, new SetWrapper(new HashSet()),
                        new TagSetHolder(new HashSet()), null,
                        new AdInfo2(null, server, new RequestTracker2(info.adUnitId), description, null), null, null);
                result.set(new ServedAd(services, view, new AdRenderable.Spec(Collections.singletonList(sizeSpec)), html));
            } catch (RuntimeException e) {
                result.failed(e);
            }
        });
    }

    @Override
    public void onVideoReady(String url) {
        this.videoUrl = url;
    }

    /** The web view was left: the load that runs now is cancelled. */
    @Override
    public void onExit() {
        SettableResult load = this.current;
        if (load != null) {
            load.cancel(false);
        }
    }

    private static String encode(String value) throws java.io.UnsupportedEncodingException {
        return value == null ? "" : URLEncoder.encode(value, "UTF-8");
    }

    private static String read(InputStream in) throws java.io.IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = stream.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toString("UTF-8");
        }
    }

    /** The ad the server answered: its web view, shown in the slot its content is attached to. */
    public static final class ServedAd extends AdRenderable {
        public final String html;

        public ServedAd(AdServices services, View view, Spec spec, String html) {
            super(services, view, false, new ServedContent(), spec);
            this.html = html;
        }

        @Override
        public void show() {
            this.view.setVisibility(View.VISIBLE);
        }
    }

    /** A served HTML ad's content: no page signals, no close control; it keeps its slot. */
    public static final class ServedContent implements AdRenderable.Content {
        public AdSlotHolder slot;

        @Override
        public AdSignals signals() {
            return null;
        }

        @Override
        public boolean isClosable() {
            return false;
        }

        @Override
        public void attach(AdSlotHolder slot) {
            this.slot = slot;
        }
    }
}
