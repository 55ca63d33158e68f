/*
 * Part of the REST server replacement (see StubServer): the session's tokens (refresh, sign-out). Sign-in itself
 * (password, passport code, switching organisation) belongs to the sign-in screens' area.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class AuthApi {
    private AuthApi() {}

    static void register(StubServer server) {
        // New tokens for a refresh token, the old ones no longer working; an unknown one is refused with HTTP 401.
        server.route("POST", "portal/auth/token/refresh", request -> {
            StubServer.Session session = request.server().refresh(form(request).get("refreshToken"));
            if (session == null) throw new StubServer.HttpError(401);
            return loginUser(request.server(), session);
        });
        server.route("POST", "portal/auth/logout", request -> {
            request.server().endSession(request.session());
            return true;
        });
    }

    /** The answer of each sign-in: the session's tokens and the customer they are for. */
    static JsonObject loginUser(StubServer server, StubServer.Session session) {
        JsonObject user = AgencyApi.user(server, session.userId);
        JsonObject login = new JsonObject();
        login.addProperty("accessToken", session.accessToken);
        login.addProperty("refreshToken", session.refreshToken);
        login.addProperty("expiresIn", 3600);
        login.add("customerId", user.get("id"));
        login.add("customer", user.get("epid"));
        login.add("isGuest", user.get("guest"));
        return login;
    }

    /** The fields of a form-encoded request body. */
    static Map<String, String> form(StubServer.Request request) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : request.body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }
}
