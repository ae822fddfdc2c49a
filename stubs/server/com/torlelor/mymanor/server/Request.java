// Part of the stand-in for the app's backend, which can't be had (see StubServer).
package com.torlelor.mymanor.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One request: its path, the query and form (or multipart) fields merged, and the uploaded
 * files, already stored. base is this server's address as the client reached it.
 */
class Request {

    final String path;
    final String base;
    final Map<String, String> params = new HashMap<>();
    /** Stored paths ("/files/...") of the uploaded files, in the order sent. */
    final List<String> files = new ArrayList<>();

    private Request(String path, String base) {
        this.path = path;
        this.base = base;
    }

    String get(String name) {
        String value = params.get(name);
        return value == null ? "" : value;
    }

    /** The value of the first of these names that was sent, or null. */
    String first(String... names) {
        for (String name : names) {
            if (!get(name).isEmpty()) {
                return get(name);
            }
        }
        return null;
    }

    static Request read(HttpExchange exchange, Store store) throws IOException {
        Request request = new Request(exchange.getRequestURI().getPath(), "http://" + exchange.getRequestHeaders().getFirst("Host"));
        request.parseForm(exchange.getRequestURI().getRawQuery());
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            request.parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), store);
        } else {
            request.parseForm(new String(body, StandardCharsets.UTF_8));
        }
        return request;
    }

    private void parseForm(String form) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            params.put(URLDecoder.decode(name, "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Each part: headers, a blank line, the content, then CRLF and the next boundary. */
    private void parseMultipart(byte[] body, String boundary, Store store) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length + 2;
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            String part = new String(body, start, next - start, StandardCharsets.ISO_8859_1);
            int split = part.indexOf("\r\n\r\n");
            String headers = part.substring(0, split);
            int contentStart = start + split + 4;
            byte[] content = Arrays.copyOfRange(body, contentStart, next - 2);
            String name = attribute(headers, "name");
            String filename = attribute(headers, "filename");
            if (filename != null) {
                files.add(store.saveFile(filename, content));
            } else if (name != null) {
                params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static String attribute(String headers, String name) {
        int at = headers.indexOf(" " + name + "=\"");
        if (at < 0) {
            at = headers.indexOf(";" + name + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int start = at + name.length() + 3;
        return headers.substring(start, headers.indexOf('"', start));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
