// Stand-in for the push server (not reachable here), for runs and tests on this machine. It
// listens on the loopback address, registers each device the push SDK announces (a request
// without an app id is refused), hands back the device's id (the same id when the same app and
// package register again) and keeps the requests it got.
package com.onesignal.server;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public final class PushServer implements AutoCloseable {
    private final HttpServer server;
    public final List<JSONObject> requests = new CopyOnWriteArrayList<>();
    /** Device ids, by app id and package. */
    public final Map<String, String> devices = new ConcurrentHashMap<>();

    public PushServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/players", exchange -> {
            int status;
            String answer;
            try {
                JSONObject body = new JSONObject(read(exchange.getRequestBody()));
                requests.add(body);
                String appId = body.optString("app_id");
                if (appId.isEmpty()) {
                    status = 400;
                    answer = "{\"success\":false,\"errors\":[\"app_id not found\"]}";
                } else {
                    String id = devices.computeIfAbsent(appId + "/" + body.optString("package"),
                            key -> UUID.randomUUID().toString());
                    status = 200;
                    answer = new JSONObject().put("success", true).put("id", id).toString();
                }
            } catch (Exception e) {
                status = 400;
                answer = "{\"success\":false}";
            }
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    /** The address to give the push SDK as push.server.url. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/players";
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
