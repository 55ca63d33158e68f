/*
 * Part of the REST server replacement (see StubServer): the signed-in customer (user.json): profile, family members
 * and their memberships, the web sessions' cookies, the device registered for pushes, and the notification events
 * the app tracks.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Registers the signed-in customer's endpoints on StubServer, each of which requires a valid
 * session. The profile is built from the agency's user record, and the family members and
 * memberships come from the member record. The cookie endpoints use a web session id taken from
 * the Session object's identity hash. Device registration, device removal and notification
 * tracking add to or remove from the arrays of user.json held in memory.
 */
final class UserApi {
    private UserApi() {}

    static void register(StubServer server) {
        server.route("GET", "portal/customers/profile", request -> {
            JsonObject user = AgencyApi.user(request.server(), request.session().userId);
            JsonObject profile = new JsonObject();
            profile.add("id", user.get("id"));
            profile.add("orgId", user.get("agencyId"));
            for (String key : new String[]{"firstName", "lastName", "email", "avatar"}) profile.add(key, user.get(key));
            return profile;
        });
        server.route("GET", "portal/customers/familymembers", request ->
                AgencyApi.requireMember(request.server(), request.session()).get("familyMembers"));
        server.route("GET", "portal/customers/familymembers/memberships", request ->
                AgencyApi.requireMember(request.server(), request.session()).get("memberships"));
        // The cookies of the web pages' session: the same session as the app's.
        server.route("GET", "portal/cookies/anetcui", request ->
                Map.of("anet_cui_cookies", "ANET_SESSION=" + webSession(request.session()) + "; ANET_LANG=en-US"));
        server.route("GET", "portal/cookies/passportv4", request ->
                Map.of("v4cookies", List.of("PASSPORT_V4=" + webSession(request.session()) + "; Path=/; Secure")));
        server.route("POST", "portal/devices", request -> {
            StubServer.Session session = request.session();
            Map<String, String> form = AuthApi.form(request);
            JsonObject device = new JsonObject();
            device.addProperty("userId", session.userId);
            device.addProperty("deviceToken", form.get("deviceToken"));
            device.addProperty("topic", form.get("topic"));
            request.server().area("user").getAsJsonArray("devices").add(device);
            return true;
        });
        server.route("DELETE", "portal/devices/{deviceToken}", request -> {
            String userId = request.session().userId;
            for (Iterator<JsonElement> it = request.server().area("user").getAsJsonArray("devices").iterator(); it.hasNext(); ) {
                JsonObject device = it.next().getAsJsonObject();
                if (device.get("userId").getAsString().equals(userId)
                        && device.get("deviceToken").getAsString().equals(request.param("deviceToken"))) it.remove();
            }
            return true;
        });
        server.route("POST", "portal/track/notifications/{notificationId}/launch", request ->
                track(request, "launch", Long.parseLong(request.param("notificationId")), null));
        server.route("POST", "portal/track/notifications/urlclick", request -> {
            JsonObject click = request.json().getAsJsonObject();
            return track(request, "urlclick", click.get("notificationId").getAsLong(), click.get("url").getAsString());
        });
    }

    /** A web session id that stays the same for the app's session (its refresh token changes on refresh). */
    private static String webSession(StubServer.Session session) {
        return Integer.toHexString(System.identityHashCode(session));
    }

    private static boolean track(StubServer.Request request, String event, long notificationId, String url) {
        JsonObject tracked = new JsonObject();
        tracked.addProperty("userId", request.session().userId);
        tracked.addProperty("event", event);
        tracked.addProperty("notificationId", notificationId);
        tracked.addProperty("url", url);
        request.server().area("user").getAsJsonArray("trackedNotifications").add(tracked);
        return true;
    }
}
