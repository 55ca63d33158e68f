/*
 * Part of the REST server replacement (see StubServer): the organisations (agency.json: list, detail, regions of a
 * virtual one, branding, features, system settings, the app's newest version) and their users (user.json).
 */
package stubserver;

import com.google.gson.JsonArray;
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
        // The organisations to choose from: the region's own server lists its organisations, without the regions
        // of a virtual one.
        server.route("GET", "portal/orgs", request -> {
            JsonArray records = new JsonArray();
            for (JsonElement item : agencies(request.server())) {
                JsonObject agency = item.getAsJsonObject();
                if (agency.get("isCa").getAsBoolean() == request.ca && agency.get("parentCode").isJsonNull()) {
                    records.add(public_(agency));
                }
            }
            return records(records);
        });
        server.route("GET", "portal/orgs/regions", request -> {
            String epid = request.param("epid");
            JsonArray records = new JsonArray();
            for (JsonElement item : agencies(request.server())) {
                JsonObject agency = item.getAsJsonObject();
                if (!agency.get("parentCode").isJsonNull() && agency.get("parentCode").getAsString().equals(request.param("orgCode"))) {
                    JsonObject region = public_(agency);
                    region.addProperty("registered", epid != null && hasAccount(request.server(), epid, agency.get("id").getAsString()));
                    records.add(region);
                }
            }
            return records(records);
        });
        server.route("GET", "portal/orgs/features", request -> agency(request.server(), request.session().agencyId).get("features"));
        server.route("GET", "portal/orgs/{id}", request -> public_(agency(request.server(), request.param("id"))));
        // The branding when it is newer than the app's (updatedTime), else only the time of the one it has.
        server.route("GET", "portal/orgs/{appAgencyId}/branding", request -> {
            JsonElement branding = agency(request.server(), request.param("appAgencyId")).get("branding");
            long known = Long.parseLong(request.param("updatedTime"));
            if (branding.isJsonNull()) return Map.of("updatedTime", known);
            long updated = branding.getAsJsonObject().get("updatedTime").getAsLong();
            return updated > known ? branding : Map.of("updatedTime", updated);
        });
        server.route("GET", "portal/systemsettings", request -> agency(request.server(), request.session().agencyId).get("systemSettings"));
        // The newest version when the app's is older; no data when it is the newest.
        server.route("GET", "portal/app/version", request -> {
            JsonObject app = request.server().area("agency").getAsJsonObject("app");
            return compareVersions(request.param("version"), app.get("latestVersion").getAsString()) < 0 ? app : null;
        });
    }

    static JsonArray agencies(StubServer server) {
        return server.area("agency").getAsJsonArray("agencies");
    }

    /** An organisation as the app sees it: without the server's own parts. */
    static JsonObject public_(JsonObject agency) {
        JsonObject copy = agency.deepCopy();
        for (String key : new String[]{"privacyPolicyUrl", "features", "branding", "systemSettings"}) copy.remove(key);
        return copy;
    }

    static Map<String, Object> records(JsonArray records) {
        return Map.of("records", records, "total", records.size(), "size", records.size(), "current", 1, "pages", 1);
    }

    static boolean hasAccount(StubServer server, String epid, String agencyId) {
        for (JsonElement item : server.area("user").getAsJsonArray("users")) {
            JsonObject user = item.getAsJsonObject();
            if (user.get("epid").getAsString().equals(epid) && user.get("agencyId").getAsString().equals(agencyId)) return true;
        }
        return false;
    }

    /** Compares dotted version numbers ("1.10" after "1.9"); a missing part counts as 0. */
    static int compareVersions(String a, String b) {
        String[] x = a == null ? new String[0] : a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0, q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    static JsonObject agency(StubServer server, String id) {
        return find(agencies(server), id);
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
