// Stand-in for the ad server (not reachable here), for runs and tests on this machine. It listens
// on the loopback address and answers each ad request from what it carries: a request naming an
// ad unit gets an HTML ad naming that ad unit, the format and the size it was asked for; one
// without an ad unit gets no fill (204). It keeps the requests it got.
package ads.server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AdServer implements AutoCloseable {
    private final HttpServer server;
    /** The query of each request, in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    public AdServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/ad", exchange -> {
            String query = exchange.getRequestURI().getRawQuery();
            requests.add(query == null ? "" : query);
            Map<String, String> params = parse(query);
            String adUnit = params.get("ad_unit");
            if (adUnit == null || adUnit.isEmpty()) {
                exchange.sendResponseHeaders(204, -1);
                exchange.close();
                return;
            }
            String html = "<html><body><div id=\"ad\" data-ad-unit=\"" + escape(adUnit) + "\">Ad for "
                    + escape(adUnit) + " (" + escape(params.getOrDefault("format", "")) + ", "
                    + escape(params.getOrDefault("width", "0")) + "x" + escape(params.getOrDefault("height", "0"))
                    + ")</div></body></html>";
            byte[] bytes = html.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    /** The address to set as the system property ad.server.url. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/ad";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private static Map<String, String> parse(String query) throws IOException {
        Map<String, String> params = new HashMap<>();
        if (query == null) {
            return params;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            params.put(key, value);
        }
        return params;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
