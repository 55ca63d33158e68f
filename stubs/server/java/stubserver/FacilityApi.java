/*
 * Part of the REST server replacement (see StubServer): centres, facilities, favourites, equipment and geocoding
 * (facility.json). Centres are those of the signed-in user's agency; distances are in miles from the point asked.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class FacilityApi {
    private static final int FAVORITE_FACILITY = 2;
    private static final long HOUR = 3_600_000L;

    private FacilityApi() {}

    static void register(StubServer server) {
        server.route("GET", "portal/centers", FacilityApi::centers);
        server.route("GET", "portal/facilities", request -> {
            request.session();
            long centerId = Long.parseLong(request.param("centerId"));
            String keyword = request.param("keyword");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : area(request).getAsJsonArray("facilities")) {
                JsonObject f = e.getAsJsonObject();
                if (f.get("centerId").getAsLong() == centerId && matches(f, keyword)) found.add(facilityItem(f));
            }
            return page(found, request);
        });
        server.route("GET", "portal/facilities/status", request -> {
            StubServer.Session session = request.session();
            ZoneId zone = ZoneId.of(AgencyApi.agency(request.server(), session.agencyId).get("timeZone").getAsString());
            JsonArray records = new JsonArray();
            for (String id : request.param("ids").split(",")) {
                if (id.isEmpty()) continue;
                JsonObject f = facility(request, Long.parseLong(id));
                Boolean open = openNow(f, zone);
                if (open == null) continue;
                JsonObject status = new JsonObject();
                status.addProperty("id", f.get("id").getAsLong());
                status.addProperty("open", open);
                records.add(status);
            }
            return records(records);
        });
        server.route("GET", "portal/facilities/{id}", request -> {
            StubServer.Session session = request.session();
            JsonObject f = facility(request, Long.parseLong(request.param("id")));
            JsonObject detail = f.deepCopy();
            detail.addProperty("address", center(request, f.get("centerId").getAsLong()).get("address").getAsString());
            detail.addProperty("centerName", center(request, f.get("centerId").getAsLong()).get("name").getAsString());
            JsonObject favorite = favoriteOf(request, session.userId, f.get("id").getAsLong());
            detail.add("favoriteId", favorite == null ? null : favorite.get("id"));
            return detail;
        });
        server.route("POST", "portal/favorites", request -> {
            StubServer.Session session = request.session();
            AgencyApi.requireMember(request.server(), session);
            JsonObject req = request.json().getAsJsonObject();
            JsonArray favorites = area(request).getAsJsonArray("favorites");
            if (req.has("favoriteId") && !req.get("favoriteId").isJsonNull()) {
                long favoriteId = req.get("favoriteId").getAsLong();
                for (int i = 0; i < favorites.size(); i++) {
                    JsonObject fav = favorites.get(i).getAsJsonObject();
                    if (fav.get("id").getAsLong() == favoriteId && fav.get("userId").getAsString().equals(session.userId)) {
                        favorites.remove(i);
                        return favoriteId;
                    }
                }
                throw new StubServer.ApiError("900404", "This favorite no longer exists.");
            }
            long businessId = req.get("id").getAsLong();
            facility(request, businessId);
            JsonObject existing = favoriteOf(request, session.userId, businessId);
            if (existing != null) return existing.get("id").getAsLong();
            long nextId = 0;
            long nextOrder = 0;
            for (JsonElement e : favorites) {
                JsonObject fav = e.getAsJsonObject();
                nextId = Math.max(nextId, fav.get("id").getAsLong());
                if (fav.get("userId").getAsString().equals(session.userId)) {
                    nextOrder = Math.max(nextOrder, fav.get("favoriteOrder").getAsLong());
                }
            }
            JsonObject fav = new JsonObject();
            fav.addProperty("id", nextId + 1);
            fav.addProperty("userId", session.userId);
            fav.addProperty("businessId", businessId);
            fav.addProperty("itemType", req.has("itemType") ? req.get("itemType").getAsInt() : FAVORITE_FACILITY);
            fav.addProperty("favoriteOrder", nextOrder + 1);
            favorites.add(fav);
            return nextId + 1;
        });
        server.route("PUT", "portal/favorites/order", request -> {
            StubServer.Session session = request.session();
            AgencyApi.requireMember(request.server(), session);
            for (JsonElement e : request.json().getAsJsonArray()) {
                JsonObject order = e.getAsJsonObject();
                for (JsonElement f : area(request).getAsJsonArray("favorites")) {
                    JsonObject fav = f.getAsJsonObject();
                    if (fav.get("id").getAsLong() == order.get("id").getAsLong()
                            && fav.get("userId").getAsString().equals(session.userId)) {
                        fav.addProperty("favoriteOrder", order.get("favoriteOrder").getAsLong());
                    }
                }
            }
            return true;
        });
        server.route("GET", "portal/favorites/facilities", request -> {
            StubServer.Session session = request.session();
            AgencyApi.requireMember(request.server(), session);
            JsonArray records = new JsonArray();
            for (JsonElement e : area(request).getAsJsonArray("favorites")) {
                JsonObject fav = e.getAsJsonObject();
                if (!fav.get("userId").getAsString().equals(session.userId)
                        || fav.get("itemType").getAsInt() != FAVORITE_FACILITY) continue;
                JsonObject f = facility(request, fav.get("businessId").getAsLong());
                JsonObject item = new JsonObject();
                item.addProperty("id", fav.get("id").getAsLong());
                item.addProperty("businessId", f.get("id").getAsLong());
                item.addProperty("favoriteOrder", fav.get("favoriteOrder").getAsLong());
                item.addProperty("name", f.get("name").getAsString());
                item.addProperty("status", !f.get("closed").getAsBoolean());
                records.add(item);
            }
            return records(records);
        });
        server.route("GET", "portal/equipments/types", request -> {
            request.session();
            long centerId = Long.parseLong(request.param("centerId"));
            JsonArray records = new JsonArray();
            for (JsonElement e : area(request).getAsJsonArray("equipmentTypes")) {
                if (e.getAsJsonObject().get("centerId").getAsLong() == centerId) records.add(e);
            }
            return records(records);
        });
        server.route("GET", "portal/equipments/available", request -> {
            request.session();
            long centerId = Long.parseLong(request.param("centerId"));
            long typeId = Long.parseLong(request.param("typeId"));
            long start = Long.parseLong(request.param("startTime"));
            long end = Long.parseLong(request.param("endTime"));
            int qty = Integer.parseInt(request.param("qty"));
            if (end <= start || qty < 1) throw new StubServer.ApiError("900400", "Please choose a valid time and quantity.");
            JsonObject resp = new JsonObject();
            JsonArray equipments = freeEquipments(request, centerId, typeId, start, end, qty);
            resp.add("equipments", equipments);
            JsonArray recommendations = new JsonArray();
            // none free: the same type at the nearest other times of the same length, up to three
            for (int step = 1; equipments.size() == 0 && step <= 4 && recommendations.size() < 3; step++) {
                for (long shift : new long[] {step * HOUR, -step * HOUR}) {
                    if (start + shift < System.currentTimeMillis()) continue;
                    for (JsonElement e : freeEquipments(request, centerId, typeId, start + shift, end + shift, qty)) {
                        if (recommendations.size() < 3) recommendations.add(e);
                    }
                }
            }
            resp.add("recommendations", recommendations);
            return resp;
        });
        server.route("POST", "portal/equipments/validation", request -> {
            StubServer.Session session = request.session();
            AgencyApi.requireMember(request.server(), session);
            JsonObject req = request.json().getAsJsonObject();
            long start = req.get("startTime").getAsLong();
            long end = req.get("endTime").getAsLong();
            int qty = req.get("qty").getAsInt();
            if (end <= start || qty < 1) throw new StubServer.ApiError("900400", "Please choose a valid time and quantity.");
            if (start < System.currentTimeMillis()) throw new StubServer.ApiError("900400", "The time selected has passed.");
            JsonObject equipment = find(area(request).getAsJsonArray("equipments"), req.get("equipmentId").getAsLong());
            if (free(equipment, start, end) < qty) {
                throw new StubServer.ApiError("900409", "This equipment is no longer available for the time selected.");
            }
            return true;
        });
        server.route("GET", "portal/geocode", request -> {
            request.session();
            String keyword = request.param("keyword").trim();
            List<JsonElement> candidates = new ArrayList<>();
            area(request).getAsJsonArray("places").forEach(candidates::add);
            area(request).getAsJsonArray("centers").forEach(candidates::add);
            for (JsonElement e : candidates) {
                JsonObject place = e.getAsJsonObject();
                if (place.get("address").getAsString().equalsIgnoreCase(keyword)
                        && !place.get("latitude").isJsonNull() && !place.get("longitude").isJsonNull()) {
                    Map<String, Object> location = new LinkedHashMap<>();
                    location.put("latitude", place.get("latitude").getAsDouble());
                    location.put("longitude", place.get("longitude").getAsDouble());
                    location.put("address", place.get("address").getAsString());
                    return location;
                }
            }
            throw new StubServer.ApiError("900404", "No place found for " + keyword);
        });
    }

    /** Centres by name, nearest first from a point; type 1 answers only the nearest one. */
    private static Object centers(StubServer.Request request) {
        StubServer.Session session = request.session();
        String keyword = request.param("keyword");
        Double lat = request.param("lat") == null ? null : Double.valueOf(request.param("lat"));
        Double lng = request.param("lng") == null ? null : Double.valueOf(request.param("lng"));
        List<String> exclude = request.param("excludeIds") == null ? List.of() : List.of(request.param("excludeIds").split(","));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : area(request).getAsJsonArray("centers")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            if (!c.get("agencyId").getAsString().equals(session.agencyId) || !matches(c, keyword)
                    || exclude.contains(c.get("id").getAsString())) continue;
            c.remove("agencyId");
            if (lat != null && lng != null && !c.get("latitude").isJsonNull() && !c.get("longitude").isJsonNull()) {
                c.addProperty("distance", miles(lat, lng, c.get("latitude").getAsDouble(), c.get("longitude").getAsDouble()));
            }
            found.add(c);
        }
        found.sort(Comparator.comparing((JsonObject c) -> c.has("distance") ? c.get("distance").getAsDouble() : Double.MAX_VALUE)
                .thenComparing(c -> c.get("name").getAsString()));
        if ("1".equals(request.param("type"))) {
            JsonArray nearest = new JsonArray();
            if (!found.isEmpty() && found.get(0).has("distance")) nearest.add(found.get(0));
            return records(nearest);
        }
        return page(found, request);
    }

    private static JsonArray freeEquipments(StubServer.Request request, long centerId, long typeId, long start, long end,
            int qty) {
        JsonArray result = new JsonArray();
        for (JsonElement e : area(request).getAsJsonArray("equipments")) {
            JsonObject eq = e.getAsJsonObject();
            if (eq.get("centerId").getAsLong() != centerId || eq.get("typeId").getAsLong() != typeId
                    || free(eq, start, end) < qty) continue;
            JsonObject item = new JsonObject();
            item.addProperty("id", eq.get("id").getAsLong());
            item.addProperty("name", eq.get("name").getAsString());
            item.addProperty("startTime", start);
            item.addProperty("endTime", end);
            result.add(item);
        }
        return result;
    }

    /** How many of this equipment are not booked at any moment of [start, end). */
    private static int free(JsonObject equipment, long start, long end) {
        int booked = 0;
        for (JsonElement b : equipment.getAsJsonArray("bookings")) {
            JsonObject booking = b.getAsJsonObject();
            if (booking.get("startTime").getAsLong() < end && booking.get("endTime").getAsLong() > start) {
                booked += booking.get("qty").getAsInt();
            }
        }
        return equipment.get("quantity").getAsInt() - booked;
    }

    /** Open now in the agency's time zone; null when the facility keeps no hours. */
    private static Boolean openNow(JsonObject facility, ZoneId zone) {
        if (facility.get("closed").getAsBoolean()) return false;
        if (facility.get("openFrom").isJsonNull() || facility.get("openTo").isJsonNull()) return null;
        int now = LocalTime.now(zone).toSecondOfDay() / 60;
        return now >= minutes(facility.get("openFrom").getAsString()) && now < minutes(facility.get("openTo").getAsString());
    }

    private static int minutes(String hhmm) {
        String[] parts = hhmm.split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }

    private static double miles(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static JsonObject facilityItem(JsonObject f) {
        JsonObject item = new JsonObject();
        item.addProperty("id", f.get("id").getAsLong());
        item.addProperty("name", f.get("name").getAsString());
        item.addProperty("centerId", f.get("centerId").getAsLong());
        return item;
    }

    private static boolean matches(JsonObject item, String keyword) {
        return keyword == null || keyword.isBlank()
                || item.get("name").getAsString().toLowerCase().contains(keyword.trim().toLowerCase());
    }

    /** One page (query current, size) of the items, in the RecordsEntity form. */
    private static JsonObject page(List<JsonObject> items, StubServer.Request request) {
        int current = request.param("current") == null ? 1 : Integer.parseInt(request.param("current"));
        int size = request.param("size") == null ? 10 : Integer.parseInt(request.param("size"));
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i >= 0 && i < Math.min(items.size(), current * size); i++) records.add(items.get(i));
        JsonObject page = new JsonObject();
        page.add("records", records);
        page.addProperty("total", items.size());
        page.addProperty("size", size);
        page.addProperty("current", current);
        page.addProperty("pages", (items.size() + size - 1) / size);
        return page;
    }

    private static JsonObject records(JsonArray records) {
        JsonObject page = new JsonObject();
        page.add("records", records);
        page.addProperty("total", records.size());
        page.addProperty("current", 1);
        page.addProperty("pages", 1);
        return page;
    }

    private static JsonObject favoriteOf(StubServer.Request request, String userId, long businessId) {
        for (JsonElement e : area(request).getAsJsonArray("favorites")) {
            JsonObject fav = e.getAsJsonObject();
            if (fav.get("userId").getAsString().equals(userId) && fav.get("businessId").getAsLong() == businessId) return fav;
        }
        return null;
    }

    private static JsonObject facility(StubServer.Request request, long id) {
        return find(area(request).getAsJsonArray("facilities"), id);
    }

    private static JsonObject center(StubServer.Request request, long id) {
        return find(area(request).getAsJsonArray("centers"), id);
    }

    private static JsonObject find(JsonArray items, long id) {
        return AgencyApi.find(items, String.valueOf(id));
    }

    private static JsonObject area(StubServer.Request request) {
        return request.server().area("facility");
    }
}
