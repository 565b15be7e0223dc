// Stand-in for the loyalty API server the app talks to (JDK HttpServer, in-memory state seeded from seed.json).
package com.pelleren.stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs a JDK HttpServer on the loopback address, where the "/" context sends every request to
 * handle. handle collapses repeated slashes in the path and merges query, urlencoded and multipart
 * parts into a Req, putting file parts in files. It takes the token from the text after the first
 * space in the Authorization header, or else from the "token" parameter. It then calls
 * Api.dispatch while holding the Api monitor, and writes byte[] results as PNG and other results
 * as JSON. An ApiError becomes {"error":{id,code,message}} with its status, and any other
 * RuntimeException becomes a 500. The public accessors take the same lock and mostly return deep
 * copies.
 */
public final class Server {
    private final HttpServer http;
    private final Api api;

    private Server(HttpServer http, Api api) {
        this.http = http;
        this.api = api;
    }

    public static Server start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            Api api = new Api();
            http.createContext("/", ex -> handle(api, ex));
            http.start();
            return new Server(http, api);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String url() {
        return "http://" + http.getAddress().getHostString() + ":" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Points of the account with this mobile number (e.g. "60123456789"), or -1 when there is none. */
    public long points(String mobile) {
        synchronized (api) {
            Api.Account a = api.byMobile(mobile);
            return a == null ? -1 : a.points;
        }
    }

    /** A copy of the account's state: profile fields plus points, status, pets, purchases, pointLog, notifications. */
    public JsonObject account(String mobile) {
        synchronized (api) {
            Api.Account a = api.byMobile(mobile);
            return a == null ? null : a.dump().deepCopy();
        }
    }

    public JsonArray pets(String mobile) {
        JsonObject a = account(mobile);
        return a == null ? null : a.getAsJsonArray("pets");
    }

    public JsonArray purchases(String mobile) {
        JsonObject a = account(mobile);
        return a == null ? null : a.getAsJsonArray("purchases");
    }

    /** The notification opens the app reported (POST api/notification/track): id, type, userId. */
    public JsonArray tracked() {
        synchronized (api) {
            return api.tracked.deepCopy();
        }
    }

    /** The comments posted on a campaign (api/buzz/{id}/comments), or the replies under a buzz key. */
    public JsonArray comments(String campaignId) {
        synchronized (api) {
            return api.comments.getOrDefault(campaignId, new JsonArray()).deepCopy();
        }
    }

    public JsonArray replies(String buzzKey) {
        synchronized (api) {
            return api.replies.getOrDefault(buzzKey, new JsonArray()).deepCopy();
        }
    }

    /** The last OTP issued for this mobile number (as if sent by SMS), or null. */
    public String otp(String mobile) {
        synchronized (api) {
            Api.Otp o = api.otps.get(mobile);
            return o == null ? null : o.otp;
        }
    }

    /** Sets the app versions the stand-in announces: the latest one and the lowest one still allowed. */
    public void versions(String latest, String min) {
        synchronized (api) {
            api.app.addProperty("latestVersion", latest);
            api.app.addProperty("minVersion", min);
        }
    }

    /** Sets the version of the terms (PDPA consent) the stand-in announces. */
    public void termsVersion(String version) {
        synchronized (api) {
            api.app.addProperty("termandcondition", version);
        }
    }

    /** Sets the account's status (e.g. "blocked", as the back office would): its sessions are then refused with 403. */
    public void status(String mobile, String status) {
        synchronized (api) {
            api.byMobile(mobile).status = status;
        }
    }

    public static void main(String[] args) throws InterruptedException {
        Server s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        s.api.verbose = true;
        System.out.println(s.url());
        Thread.currentThread().join();
    }

    static final class ApiError extends RuntimeException {
        final int status;
        final String id;

        ApiError(int status, String id, String message) {
            super(message);
            this.status = status;
            this.id = id;
        }
    }

    /** One parsed request: path, query and body parts (repeated keys kept), file parts, session token. */
    static final class Req {
        final String method;
        final String path;
        final String host;
        final Map<String, List<String>> params = new LinkedHashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        String token;

        Req(String method, String path, String host) {
            this.method = method;
            this.path = path;
            this.host = host;
        }

        String p(String key) {
            List<String> v = params.get(key);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        String p(String key, String def) {
            String v = p(key);
            return v == null ? def : v;
        }

        List<String> all(String key) {
            return params.getOrDefault(key, List.of());
        }

        void add(String key, String value) {
            params.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }

        String base() {
            return "http://" + host + "/";
        }
    }

    private static void handle(Api api, HttpExchange ex) throws IOException {
        int status = 200;
        byte[] body;
        String type = "application/json; charset=utf-8";
        try {
            URI uri = ex.getRequestURI();
            String raw = (uri.getScheme() == null && uri.getRawAuthority() != null ? "/" + uri.getRawAuthority() : "") + uri.getRawPath();
            String path = raw.replaceAll("/+", "/").replaceFirst("^/", "");
            Req r = new Req(ex.getRequestMethod(), path, ex.getRequestHeaders().getFirst("Host"));
            parseForm(r, ex.getRequestURI().getRawQuery());
            parseBody(r, ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestBody().readAllBytes());
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null && auth.contains(" ")) r.token = auth.substring(auth.indexOf(' ') + 1).trim();
            if (r.token == null || r.token.isEmpty()) r.token = r.p("token");
            Object out;
            synchronized (api) {
                out = api.dispatch(r);
            }
            if (out instanceof byte[]) {
                body = (byte[]) out;
                type = "image/png";
            } else {
                body = new Gson().toJson(out instanceof JsonElement ? out : new JsonObject()).getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiError e) {
            status = e.status;
            JsonObject err = new JsonObject();
            err.addProperty("id", e.id);
            err.addProperty("code", String.valueOf(e.status));
            err.addProperty("message", e.getMessage());
            JsonObject wrap = new JsonObject();
            wrap.add("error", err);
            body = wrap.toString().getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 500;
            body = ("{\"error\":{\"id\":\"500\",\"code\":\"500\",\"message\":\"" + e.getClass().getSimpleName() + "\"}}")
                    .getBytes(StandardCharsets.UTF_8);
            if (api.verbose) e.printStackTrace();
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static void parseForm(Req r, String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            r.add(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void parseBody(Req r, String contentType, byte[] data) {
        if (data.length == 0 || contentType == null) return;
        if (contentType.startsWith("multipart/form-data")) {
            String boundary = contentType.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
            parseMultipart(r, data, ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1));
        } else if (contentType.startsWith("application/x-www-form-urlencoded")) {
            parseForm(r, new String(data, StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(Req r, byte[] data, byte[] delim) {
        int pos = indexOf(data, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < data.length && data[start] == '-' && data[start + 1] == '-') break;
            start += 2;
            int headEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(data, delim, headEnd);
            if (headEnd < 0 || next < 0) break;
            String head = new String(data, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(data, headEnd + 4, next - 2);
            String name = head.replaceFirst("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) r.files.put(name, content);
            else r.add(name, new String(content, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (data[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }
}
