// Stand-in for the consent server (not reachable here), for runs and tests on this machine. It
// listens on the loopback address, answers each consent-info request from what the request
// carries (a request with publisher ids is answered as coming from an unknown place, which the
// consent library treats like the EEA; one without is refused) and keeps the requests it got.
package com.google.ads.consent.server;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConsentServer implements AutoCloseable {
    private final HttpServer server;
    public final List<String> requests = new CopyOnWriteArrayList<>();

    public ConsentServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/getconfig", exchange -> {
            String body = read(exchange.getRequestBody());
            requests.add(body);
            int status;
            String answer;
            try {
                JSONArray publishers = new JSONObject(body).getJSONArray("pub_ids");
                status = publishers.length() > 0 ? 200 : 400;
                answer = new JSONObject().put("is_request_in_eea_or_unknown", true)
                        .put("publishers", publishers.length()).toString();
            } catch (Exception e) {
                status = 400;
                answer = "{\"error\":\"no publisher ids\"}";
            }
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    /** The address to give the consent library as consent.server.url. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/getconfig";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toString("UTF-8");
    }
}
