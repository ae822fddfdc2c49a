// Part of the stand-in for the app's backend, which can't be had (see StubServer).
package com.torlelor.mymanor.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.PropertyFilter;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend, which can't be had: one loopback HTTP server for every host the
 * app names (the app reaches it through the system property mymanor.api.base). Requests are
 * dispatched through Routes.TABLE to handlers over an in-memory Store seeded from seed.json.
 * Run it with main(port), or in-process with start(0), which returns the port.
 */
public class StubServer {

    private static HttpServer current;
    private static Store currentStore;

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("StubServer on http://127.0.0.1:" + port);
    }

    /** Starts a server with a fresh store (stopping the one started before) and returns its port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        Store store = new Store(Store.readSeed());
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> handle(exchange, store));
        server.start();
        current = server;
        currentStore = store;
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (current != null) {
            current.stop(0);
            current = null;
        }
    }

    /** Stores a record as the backend's own data would hold it and returns its id (tests only). */
    public static String put(String table, Map<String, Object> fields) {
        synchronized (currentStore) {
            return currentStore.insert(table, new JSONObject(fields), null).getString("ids");
        }
    }

    /** The records of a table, as stored (tests only). */
    public static List<JSONObject> rows(String table) {
        synchronized (currentStore) {
            return new ArrayList<>(currentStore.table(table));
        }
    }

    private static void handle(HttpExchange exchange, Store store) throws IOException {
        try {
            Request request = Request.read(exchange, store);
            if (request.path.startsWith("/files/")) {
                byte[] file = store.file(request.path.substring("/files/".length()));
                send(exchange, file == null ? 404 : 200, "application/octet-stream", file == null ? new byte[0] : file);
                return;
            }
            if (request.path.equals("/images/logo.png")) { // the app's logo, which it downloads for shares and shortcuts
                send(exchange, 200, "image/png", Files.readAllBytes(Paths.get("src/main/assets/logo.png")));
                return;
            }
            Routes.Handler handler = Routes.TABLE.get(request.path);
            if (handler == null) {
                System.err.println("StubServer: no route for " + request.path);
                send(exchange, 404, "text/plain", new byte[0]);
                return;
            }
            Object reply;
            synchronized (store) {
                reply = handler.handle(request, store);
            }
            // Fields whose name starts with "_" (passwords) stay in the store; stored file paths
            // are sent as absolute URLs of this server.
            // A record that appears twice in a reply is written out twice, not as a "$ref" the beans can't read.
            String json = JSON.toJSONString(reply, (PropertyFilter) (object, name, value) -> !name.startsWith("_"),
                    SerializerFeature.DisableCircularReferenceDetect)
                    .replace("\"/files/", "\"" + request.base + "/files/");
            send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", new byte[0]);
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
