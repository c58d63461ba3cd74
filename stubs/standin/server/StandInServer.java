package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stand-in for the servers the app talks to (platform, game, order, account, pay page, stats),
 * which can't be had: a small HTTP server on loopback. Each area adds its routes (path prefix to
 * handler) and names the settings (system properties) that point the app's code at this server;
 * start() sets them to its base URL. Answers are computed from the data folder and the requests.
 */
public final class StandInServer {

    /** Answers one request. */
    public interface Route {
        Response handle(Request request) throws IOException;
    }

    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Headers headers;
        public final byte[] body;

        Request(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            query = parseForm(exchange.getRequestURI().getRawQuery());
            headers = exchange.getRequestHeaders();
            body = exchange.getRequestBody().readAllBytes();
        }

        public String header(String name) {
            return headers.getFirst(name);
        }

        /** The url-encoded form body (POST) merged over the query string. */
        public Map<String, String> params() {
            Map<String, String> all = new LinkedHashMap<>(query);
            String type = header("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                all.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
            }
            return all;
        }
    }

    public static final class Response {
        public final int code;
        public final String contentType;
        public final byte[] body;

        public Response(int code, String contentType, byte[] body) {
            this.code = code;
            this.contentType = contentType;
            this.body = body;
        }

        public static Response json(String json) {
            return new Response(200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        }

        /** The servers' JSON answer: {code, message, redirect, value}. */
        public static Response answer(int code, String message, JsonElement value) {
            JsonObject body = new JsonObject();
            body.addProperty("code", code);
            body.addProperty("message", message);
            body.addProperty("redirect", "");
            body.add("value", value);
            return json(body.toString());
        }

        public static Response notFound() {
            return new Response(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private final File dataDir;
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final List<String> settings = new ArrayList<>();
    private final List<Request> received = new ArrayList<>();
    private HttpServer server;

    public StandInServer(File dataDir) {
        this.dataDir = dataDir;
    }

    /** The server with every area's routes and settings, as the start command and the tests use it. */
    public static StandInServer withAllRoutes(File dataDir) {
        StandInServer server = new StandInServer(dataDir);
        // Each area installs its routes here.
        GameServerRoutes.install(server);
        PlatformRoutes.install(server);
        PayRoutes.install(server);
        StatsRoutes.install(server);
        AccountRoutes.install(server);
        OrderRoutes.install(server);
        return server;
    }

    public File dataDir() {
        return dataDir;
    }

    /** Handles requests whose path starts with the prefix (the longest prefix wins). */
    public StandInServer route(String pathPrefix, Route route) {
        routes.put(pathPrefix, route);
        return this;
    }

    /** A system property that start() sets to this server's base URL. */
    public StandInServer pointSetting(String property) {
        settings.add(property);
        return this;
    }

    /** Starts on a free loopback port; returns the base URL, ending with '/'. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        server.start();
        String base = baseUrl();
        for (String property : settings) {
            System.setProperty(property, base);
        }
        return base;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** The requests served so far, oldest first. */
    public synchronized List<Request> received() {
        return new ArrayList<>(received);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Response response;
        try {
            Request request = new Request(exchange);
            synchronized (this) {
                received.add(request);
            }
            Route route = null;
            String best = null;
            for (Map.Entry<String, Route> e : routes.entrySet()) {
                if (request.path.startsWith(e.getKey()) && (best == null || e.getKey().length() > best.length())) {
                    best = e.getKey();
                    route = e.getValue();
                }
            }
            response = route == null ? Response.notFound() : route.handle(request);
        } catch (RuntimeException | IOException e) {
            response = new Response(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        exchange.getResponseHeaders().set("Content-Type", response.contentType);
        exchange.sendResponseHeaders(response.code, response.body.length == 0 ? -1 : response.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(response.body);
        }
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    /** A route for a user's paths: without an access_token header it answers 401 invalid_token. */
    public static Route withToken(Route route) {
        return request -> {
            String token = request.header("access_token");
            return token == null || token.isEmpty() ? Response.answer(401, "invalid_token", JsonNull.INSTANCE) : route.handle(request);
        };
    }

    /** A data file's JSON. */
    public static JsonElement json(File file) throws IOException {
        return JsonParser.parseString(Files.readString(file.toPath()));
    }

    /** The files under a folder by their path in it, each subfolder too (an empty entry ending in '/'), in order. */
    public static Map<String, byte[]> files(File dir) throws IOException {
        Map<String, byte[]> files = new LinkedHashMap<>();
        try (Stream<Path> paths = Files.walk(dir.toPath())) {
            for (Path path : (Iterable<Path>) paths.sorted().skip(1)::iterator) {
                String name = dir.toPath().relativize(path).toString().replace(File.separatorChar, '/');
                boolean folder = Files.isDirectory(path);
                files.put(folder ? name + "/" : name, folder ? new byte[0] : Files.readAllBytes(path));
            }
        }
        return files;
    }

    /** A zip of these entries (name to content), each with a fixed time, so that equal entries give equal bytes. */
    public static byte[] zip(Map<String, byte[]> entries) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            for (Map.Entry<String, byte[]> file : entries.entrySet()) {
                ZipEntry entry = new ZipEntry(file.getKey());
                entry.setTime(0);
                out.putNextEntry(entry);
                out.write(file.getValue());
            }
        }
        return bytes.toByteArray();
    }
}
