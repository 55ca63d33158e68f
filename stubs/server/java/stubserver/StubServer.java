/*
 * Stand-in for the app's REST server, which can't be had: a small working replacement on the JDK's HTTP server.
 * State lives in memory, seeded from the JSON files in stubs/server/data (one per area, read as state.get("<file
 * name>")); each area's endpoints are in their own class, listed in AREAS. Answers are the ResultEntity envelope the
 * app decodes: {"code":"000000","message":"","data":...,"time":...}. The path prefix "ca/" marks the CA region's
 * server. Start: see README ("The REST server replacement"); tests call StubServer.start(0).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

public final class StubServer {
    /** Each area registers its endpoints; one line per area. */
    private static final List<Consumer<StubServer>> AREAS = List.of(
            AgencyApi::register,
            UserApi::register,
            AuthApi::register,
            RegistrationApi::register,
            LocationApi::register,
            FacilityApi::register,
            NotificationApi::register,
            AccountApi::register,
            PhotoApi::register,
            ChallengeApi::register,
            ChatApi::register,
            ProductApi::register,
            CategoryApi::register,
            LoginApi::register
    );

    public static final String OK = "000000";
    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** One endpoint: returns the envelope's data (a JsonElement, any object Gson writes, or null). */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** A business error: answered with HTTP 200 and the given code and message in the envelope. */
    public static final class ApiError extends RuntimeException {
        public final String code;

        public ApiError(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** An HTTP error status, answered with an empty envelope. */
    public static final class HttpError extends RuntimeException {
        public final int status;

        public HttpError(int status) {
            super("HTTP " + status);
            this.status = status;
        }
    }

    /** A non-JSON answer (a web page): sent as it is, with its content type, in place of the envelope. */
    public static final class Raw {
        public final String contentType;
        public final String body;

        public Raw(String contentType, String body) {
            this.contentType = contentType;
            this.body = body;
        }
    }

    /** A signed-in user's tokens. */
    public static final class Session {
        public final String userId;
        public final String agencyId;
        public String accessToken = UUID.randomUUID().toString();
        public String refreshToken = UUID.randomUUID().toString();
        public boolean expired;

        Session(String userId, String agencyId) {
            this.userId = userId;
            this.agencyId = agencyId;
        }
    }

    public final class Request {
        public final String method;
        public final String path;
        public final boolean ca;
        public final Map<String, String> pathParams = new LinkedHashMap<>();
        public final Map<String, List<String>> query = new LinkedHashMap<>();
        public final HttpExchange exchange;
        public final String body;

        Request(HttpExchange exchange, String path, boolean ca, String body) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = path;
            this.ca = ca;
            this.body = body;
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                    query.computeIfAbsent(key, k -> new ArrayList<>()).add(eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
        }

        public String param(String name) {
            String value = pathParams.get(name);
            if (value != null) return value;
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        public JsonElement json() {
            return body.isEmpty() ? new JsonObject() : JsonParser.parseString(body);
        }

        public <T> T json(Class<T> type) {
            return GSON.fromJson(body, type);
        }

        /** The signed-in session of the bearer token: HTTP 401 when missing, unknown or expired. */
        public Session session() {
            String auth = header("Authorization");
            String token = auth == null ? null : auth.replaceFirst("^Bearer ", "");
            Session session = token == null ? null : sessionsByAccess.get(token);
            if (session == null || session.expired) throw new HttpError(401);
            return session;
        }

        public StubServer server() {
            return StubServer.this;
        }
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = pattern.split("/");
            this.handler = handler;
        }

        boolean matches(String method, String[] path, Map<String, String> params) {
            if (!this.method.equals(method) || path.length != parts.length) return false;
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{") && parts[i].endsWith("}")) {
                    params.put(parts[i].substring(1, parts[i].length() - 1), decode(path[i]));
                } else if (!parts[i].equals(path[i])) {
                    return false;
                }
            }
            return true;
        }
    }

    /** The in-memory state: one JSON value per seed file in stubs/server/data, named by the file's base name. */
    public final JsonObject state = new JsonObject();
    public final Map<String, Session> sessionsByAccess = new ConcurrentHashMap<>();
    public final Map<String, Session> sessionsByRefresh = new ConcurrentHashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;

    private StubServer(int port) throws IOException {
        File dir = new File(System.getProperty("stub.data", "stubs/server/data"));
        File[] files = dir.listFiles((d, name) -> name.endsWith(".json"));
        if (files != null) {
            for (File file : files) {
                state.add(file.getName().replace(".json", ""),
                        JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));
            }
        }
        for (Consumer<StubServer> area : AREAS) area.accept(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        http.start();
    }

    /** Starts a server on the port (0: a free one) with fresh state from the seed files. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public void stop() {
        http.stop(0);
    }

    /** The base URL the app's setting takes (http://127.0.0.1:port/). */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern.replaceFirst("^/", ""), handler));
    }

    /** Signs a user in: a new session with fresh tokens. */
    public Session newSession(String userId, String agencyId) {
        Session session = new Session(userId, agencyId);
        sessionsByAccess.put(session.accessToken, session);
        sessionsByRefresh.put(session.refreshToken, session);
        return session;
    }

    /** Gives the session of a refresh token new tokens (the old access token stops working); null if unknown. */
    public Session refresh(String refreshToken) {
        Session session = sessionsByRefresh.remove(refreshToken);
        if (session == null) return null;
        sessionsByAccess.remove(session.accessToken);
        session.accessToken = UUID.randomUUID().toString();
        session.refreshToken = UUID.randomUUID().toString();
        session.expired = false;
        sessionsByAccess.put(session.accessToken, session);
        sessionsByRefresh.put(session.refreshToken, session);
        return session;
    }

    /** Ends a session: both its tokens stop working. */
    public void endSession(Session session) {
        sessionsByAccess.remove(session.accessToken);
        sessionsByRefresh.remove(session.refreshToken);
    }

    /** Lets every access token expire, as time would; refresh tokens still work. */
    public void expireAccessTokens() {
        sessionsByAccess.values().forEach(s -> s.expired = true);
    }

    /** The seed state of one area (the JSON of stubs/server/data/<name>.json). */
    public JsonObject area(String name) {
        return state.getAsJsonObject(name);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        boolean ca = path.startsWith("ca/");
        if (ca) path = path.substring(3);
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Request request = new Request(exchange, path, ca, body);
        String[] parts = path.split("/");
        Route route = null;
        for (Route candidate : routes) {
            request.pathParams.clear();
            if (candidate.matches(request.method, parts, request.pathParams)) {
                route = candidate;
                break;
            }
        }
        int status = 200;
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", OK);
        envelope.addProperty("message", "");
        envelope.addProperty("time", System.currentTimeMillis());
        try {
            if (route == null) throw new HttpError(404);
            Object data;
            synchronized (this) {
                data = route.handler.handle(request);
            }
            if (data instanceof Raw) {
                send(exchange, 200, ((Raw) data).contentType, ((Raw) data).body.getBytes(StandardCharsets.UTF_8));
                return;
            }
            envelope.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        } catch (ApiError e) {
            envelope.addProperty("code", e.code);
            envelope.addProperty("message", e.getMessage());
        } catch (HttpError e) {
            status = e.status;
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
        }
        send(exchange, status, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** Starts the server on the port given as the first argument (default 8080) and runs until stopped. */
    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("REST server replacement at " + server.baseUrl());
    }
}
