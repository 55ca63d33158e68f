/*
 * Part of the REST server replacement (see StubServer): the product picker. product.json holds each organisation's
 * activity categories, facility locations and products (activities and programs, their dates as days from today,
 * their categories and locations); state in memory. A product's chat room, and whether the user is in it, come from
 * the chat's rooms (chat.json).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class ProductApi {
    private static final long DAY = 24L * 60 * 60 * 1000;
    private static final long TODAY = System.currentTimeMillis() / DAY * DAY;

    private ProductApi() {}

    static void register(StubServer server) {
        server.route("GET", "portal/instructor/categories", request -> {
            String agencyId = request.session().agencyId;
            JsonArray records = new JsonArray();
            for (JsonElement element : area(request.server()).getAsJsonArray("categories")) {
                JsonObject category = element.getAsJsonObject();
                if (category.get("agencyId").getAsString().equals(agencyId)) records.add(category(request.server(), category));
            }
            return AgencyApi.records(records);
        });
        server.route("GET", "portal/locations/types", request -> {
            String agencyId = request.session().agencyId;
            JsonArray records = new JsonArray();
            for (JsonElement element : area(request.server()).getAsJsonArray("locations")) {
                if (element.getAsJsonObject().get("agencyId").getAsString().equals(agencyId)) records.add(location(element.getAsJsonObject()));
            }
            return AgencyApi.records(records);
        });
        // The activities a chat room can be made for: those not ended by toDt.
        server.route("POST", "portal/products/rooms", request -> search(request, true));
        server.route("POST", "portal/products", request -> search(request, false));
    }

    /** The product's name, for a room made for it; null when there is no such product. */
    static String name(StubServer server, long productId) {
        for (JsonElement element : area(server).getAsJsonArray("products")) {
            if (element.getAsJsonObject().get("id").getAsLong() == productId) return element.getAsJsonObject().get("name").getAsString();
        }
        return null;
    }

    private static JsonObject area(StubServer server) {
        return server.area("product");
    }

    private static Map<String, Object> search(StubServer.Request request, boolean rooms) {
        StubServer.Session session = request.session();
        JsonObject me = AgencyApi.requireMember(request.server(), session);
        JsonObject req = request.json().getAsJsonObject();
        String name = string(req, "name").toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : area(request.server()).getAsJsonArray("products")) {
            JsonObject product = element.getAsJsonObject();
            if (!product.get("agencyId").getAsString().equals(session.agencyId)
                    || !product.get("name").getAsString().toLowerCase(Locale.ROOT).contains(name)
                    || !allows(req, "itemTypes", product.get("itemType"))
                    || !allows(req, "products", product.get("id"))
                    || (rooms && !allows(req, "status", product.get("status")))
                    || (rooms && req.has("toDt") && day(product, "toDay") + DAY <= req.get("toDt").getAsLong())
                    || (nonEmpty(req, "categories_in") && !intersects(req.getAsJsonArray("categories_in"), product.getAsJsonArray("categories")))
                    || (present(req, "location_id") && !product.getAsJsonArray("locations").contains(req.get("location_id")))) {
                continue;
            }
            found.add(product(request.server(), product, rooms ? me : null));
        }
        int size = present(req, "size") ? req.get("size").getAsInt() : 10;
        int current = present(req, "current") ? req.get("current").getAsInt() : 1;
        List<JsonObject> page = found.subList(Math.min(found.size(), (current - 1) * size), Math.min(found.size(), current * size));
        return Map.of("records", page, "total", found.size(), "size", size, "current", current,
                "pages", (found.size() + size - 1) / size);
    }

    /** A Product of the app; with a viewer, also its chat room and whether the viewer is in it. */
    private static JsonObject product(StubServer server, JsonObject product, JsonObject viewer) {
        JsonObject out = new JsonObject();
        out.add("id", product.get("id"));
        out.add("name", product.get("name"));
        out.add("itemType", product.get("itemType"));
        out.addProperty("fromDt", day(product, "fromDay"));
        out.addProperty("toDt", day(product, "toDay"));
        JsonArray categories = new JsonArray();
        for (JsonElement id : product.getAsJsonArray("categories")) {
            categories.add(category(server, AgencyApi.find(area(server).getAsJsonArray("categories"), id.getAsString())));
        }
        out.add("categories", categories);
        JsonArray locations = new JsonArray();
        for (JsonElement id : product.getAsJsonArray("locations")) {
            locations.add(location(AgencyApi.find(area(server).getAsJsonArray("locations"), id.getAsString())));
        }
        out.add("locations", locations);
        if (viewer != null) {
            for (JsonElement element : server.area("chat").getAsJsonArray("rooms")) {
                JsonObject room = element.getAsJsonObject();
                if (room.get("type").getAsInt() == ChatApi.ACTIVITY && !room.get("dismissed").getAsBoolean()
                        && room.get("prodId").getAsLong() == product.get("id").getAsLong()) {
                    out.add("roomJid", room.get("openfireRoomJid"));
                    boolean joined = false;
                    for (JsonElement member : room.getAsJsonArray("members")) {
                        joined |= member.getAsJsonObject().get("userId").getAsString().equals(viewer.get("id").getAsString());
                    }
                    out.addProperty("joined", joined);
                }
            }
        }
        return out;
    }

    /** A Category of the app, with the ids of its products. */
    private static JsonObject category(StubServer server, JsonObject category) {
        JsonObject out = new JsonObject();
        out.add("id", category.get("id"));
        out.add("name", category.get("name"));
        JsonArray productIds = new JsonArray();
        for (JsonElement element : area(server).getAsJsonArray("products")) {
            if (element.getAsJsonObject().getAsJsonArray("categories").contains(category.get("id"))) {
                productIds.add(element.getAsJsonObject().get("id"));
            }
        }
        out.add("productIds", productIds);
        return out;
    }

    private static JsonObject location(JsonObject location) {
        JsonObject out = new JsonObject();
        out.add("id", location.get("id"));
        out.add("name", location.get("name"));
        return out;
    }

    private static long day(JsonObject product, String key) {
        return TODAY + product.get(key).getAsLong() * DAY;
    }

    private static boolean present(JsonObject req, String key) {
        return req.has(key) && !req.get(key).isJsonNull();
    }

    private static boolean nonEmpty(JsonObject req, String key) {
        return present(req, key) && req.getAsJsonArray(key).size() > 0;
    }

    /** A list filter of the request: absent (or null) lets everything through. */
    private static boolean allows(JsonObject req, String key, JsonElement value) {
        if (!present(req, key)) return true;
        for (JsonElement element : req.getAsJsonArray(key)) {
            if (element.getAsLong() == value.getAsLong()) return true;
        }
        return false;
    }

    private static boolean intersects(JsonArray a, JsonArray b) {
        for (JsonElement x : a) {
            for (JsonElement y : b) {
                if (x.getAsLong() == y.getAsLong()) return true;
            }
        }
        return false;
    }

    private static String string(JsonObject object, String key) {
        return present(object, key) ? object.get(key).getAsString() : "";
    }
}
