// Stand-in for the app's server (the TCP service and its HTTP side), run on this machine for the app and its tests.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the server's HTTP side, on loopback: app/config.json, app/update.json (the version
 * published last, see SettingsRequests), the trade config (configDataReq), the dispatcher's
 * servers.json (pointing at this stand-in), upload tokens, the upload endpoint of the upload SDK
 * (a multipart POST to "/", answered with the hash and an X-Reqid header) and downloads of the
 * uploaded files by their key.
 */
class HttpStandIn implements HttpHandler {

    private final StandInServer server;
    private final HttpServer http;
    private final Gson gson = new Gson();

    HttpStandIn(StandInServer server, int port) throws IOException {
        this.server = server;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this);
        http.start();
    }

    int port() {
        return http.getAddress().getPort();
    }

    void stop() {
        http.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        State state = server.state;
        try {
            synchronized (state) {
                if (exchange.getRequestMethod().equals("POST")) {
                    upload(exchange, state);
                } else if (path.equals("/app/config.json")) {
                    json(exchange, 200, gson.toJson(config(state)));
                } else if (path.equals("/app/update.json") && SettingsRequests.UPDATES.get(server) != null) {
                    json(exchange, 200, gson.toJson(SettingsRequests.UPDATES.get(server)));
                } else if (path.equals("/configDataReq")) {
                    json(exchange, 200, gson.toJson(Collections.singletonMap("configDataRes",
                            Collections.singletonMap("tradeConfigData", state.tradeConfig))));
                } else if (path.equals("/servers.json")) {
                    Map<String, Object> list = new LinkedHashMap<String, Object>();
                    List<String> ips = new ArrayList<String>();
                    ips.add("127.0.0.1:" + server.port());
                    list.put("iplist", ips);
                    list.put("sid", ++state.dispatchSid);
                    json(exchange, 200, gson.toJson(list));
                } else if (path.equals("/uptokenReq")) {
                    JsonObject req = JsonParser.parseString(query.get("json")).getAsJsonObject().getAsJsonObject("uptokenReq");
                    List<String> buckets = new ArrayList<String>();
                    for (JsonElement e : req.getAsJsonArray("buckets")) {
                        buckets.add(e.getAsString());
                    }
                    Map<String, Object> res = new LinkedHashMap<String, Object>();
                    Map<String, Object> result = new HashMap<String, Object>();
                    result.put("success", true);
                    res.put("result", result);
                    res.put("uptokenRes", CoreRequests.uptokens(state, buckets));
                    json(exchange, 200, gson.toJson(res));
                } else {
                    byte[] file = state.files.get(path.substring(path.lastIndexOf('/') + 1));
                    if (file == null) {
                        json(exchange, 404, "{\"error\":\"not found\"}");
                    } else {
                        exchange.sendResponseHeaders(200, file.length);
                        exchange.getResponseBody().write(file);
                    }
                }
            }
        } catch (RuntimeException e) {
            json(exchange, 400, "{\"error\":\"" + e + "\"}");
        } finally {
            exchange.close();
        }
    }

    private static Map<String, Object> config(State state) {
        Map<String, Object> config = new LinkedHashMap<String, Object>();
        config.put("qrcode", true);
        List<Map<String, Object>> types = new ArrayList<Map<String, Object>>();
        Map<String, Object> phone = new LinkedHashMap<String, Object>();
        phone.put("accounttype", protocol.AccountType.AccountType_MobilePhone.getValue());
        phone.put("name", "phone");
        phone.put("state", 1);
        types.add(phone);
        Map<String, Object> login = new LinkedHashMap<String, Object>();
        login.put("accounttypes", types);
        config.put("login", login);
        Map<String, Object> switches = new LinkedHashMap<String, Object>();
        switches.put("ym_crash", false);
        config.put("switches", switches);
        if (state.splashJump != null) {
            Map<String, Object> splash = new LinkedHashMap<String, Object>();
            splash.put("jump", state.splashJump);
            splash.put("secs", 3);
            config.put("splash", splash);
        }
        return config;
    }

    /** A form upload: parts token, file, optional key and x: parameters. */
    private void upload(HttpExchange exchange, State state) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String boundary = type == null ? null : type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        Map<String, String> fields = new HashMap<String, String>();
        byte[] file = null;
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.ISO_8859_1);
        for (String part : body.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String content = part.substring(split + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            String name = headers.replaceAll("(?s).*[; ]name=\"([^\"]*)\".*", "$1");
            if (name.equals("file")) {
                file = content.getBytes(StandardCharsets.ISO_8859_1);
            } else {
                fields.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        addExact(exchange.getResponseHeaders(), "X-Reqid", State.newSecret());
        if (!state.uploadTokens.containsKey(fields.get("token"))) {
            json(exchange, 401, "{\"error\":\"invalid token\"}");
            return;
        }
        if (file == null) {
            json(exchange, 400, "{\"error\":\"no file\"}");
            return;
        }
        String hash = sha1(file);
        String key = fields.containsKey("key") ? fields.get("key") : hash;
        state.files.put(key, file);
        Map<String, Object> res = new LinkedHashMap<String, Object>();
        res.put("hash", hash);
        res.put("key", key);
        for (Map.Entry<String, String> e : fields.entrySet()) {
            if (e.getKey().startsWith("x:")) {
                res.put(e.getKey(), e.getValue());
            }
        }
        json(exchange, 200, gson.toJson(res));
    }

    /**
     * Adds a header under its name as written: the upload SDK looks for "X-Reqid" exactly, while
     * the JDK server's Headers would send "X-reqid". Its map is reached through Unsafe, which needs
     * no opened module.
     */
    @SuppressWarnings("unchecked")
    private static void addExact(com.sun.net.httpserver.Headers headers, String name, String value) {
        try {
            java.lang.reflect.Field theUnsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            sun.misc.Unsafe unsafe = (sun.misc.Unsafe) theUnsafe.get(null);
            long offset = unsafe.objectFieldOffset(com.sun.net.httpserver.Headers.class.getDeclaredField("map"));
            ((Map<String, List<String>>) unsafe.getObject(headers, offset)).put(name, new ArrayList<String>(java.util.Collections.singletonList(value)));
        } catch (ReflectiveOperationException e) {
            headers.add(name, value);
        }
    }

    private static void json(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> query = new HashMap<String, String>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return query;
    }

    private static String sha1(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
