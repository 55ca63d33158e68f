/* Part of the REST server replacement (see StubServer): the organisations (agency.json) and their users (user.json). */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class AgencyApi {
    /** The code the server gives a user without the permission a call needs. */
    static final String PERMISSION_ERROR = "031301";

    private AgencyApi() {}

    static void register(StubServer server) {
        server.route("GET", "portal/orgcustomizations/privacypolicyurl", request -> {
            StubServer.Session session = request.session();
            requireMember(request.server(), session);
            return Map.of("privacyPolicyUrl", agency(request.server(), session.agencyId).get("privacyPolicyUrl").getAsString());
        });
    }

    static JsonObject agency(StubServer server, String id) {
        return find(server.area("agency").getAsJsonArray("agencies"), id);
    }

    static JsonObject user(StubServer server, String id) {
        return find(server.area("user").getAsJsonArray("users"), id);
    }

    /** Guests may browse but not take part: anything of a member answers the permission error. */
    static JsonObject requireMember(StubServer server, StubServer.Session session) {
        JsonObject user = user(server, session.userId);
        if (user.get("guest").getAsBoolean()) throw new StubServer.ApiError(PERMISSION_ERROR, "Please sign in as a member.");
        return user;
    }

    static JsonObject find(Iterable<JsonElement> items, String id) {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get("id").getAsString().equals(id)) return item.getAsJsonObject();
        }
        throw new StubServer.ApiError("900404", "Not found: " + id);
    }
}
