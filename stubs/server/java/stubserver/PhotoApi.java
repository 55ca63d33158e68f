/*
 * Part of the REST server replacement (see StubServer): the event photos (photo.json) of the activities the signed-in
 * customer's family registered for, by date and of one date, a photo's detail with its likes, likes given and taken
 * back, and photos reported (hidden from the customer who reported them).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;

final class PhotoApi {
    private PhotoApi() {}

    static void register(StubServer server) {
        server.route("GET", "portal/medias/images/registeredproduct", request -> {
            List<JsonObject> photos = visible(request);
            int shown = intParam(request, "numShowedPerDate", 9);
            Map<Long, List<JsonObject>> byDate = new TreeMap<>(Comparator.reverseOrder());
            for (JsonObject photo : photos) {
                byDate.computeIfAbsent(photo.get("occurrenceDate").getAsLong(), d -> new ArrayList<>()).add(photo);
            }
            List<JsonObject> groups = new ArrayList<>();
            byDate.forEach((date, ofDate) -> {
                JsonObject group = new JsonObject();
                group.addProperty("occurrenceDate", date);
                group.addProperty("totalNum", ofDate.size());
                JsonArray medias = new JsonArray();
                ofDate.stream().limit(shown).forEach(p -> medias.add(row(request, p)));
                group.add("medias", medias);
                groups.add(group);
            });
            return page(request, groups);
        });
        server.route("GET", "portal/medias/images/registeredproduct/date/{date}", request -> {
            long date = Long.parseLong(request.param("date"));
            List<JsonObject> rows = visible(request).stream()
                    .filter(p -> p.get("occurrenceDate").getAsLong() == date)
                    .map(p -> row(request, p)).collect(Collectors.toList());
            return page(request, rows);
        });
        server.route("GET", "portal/medias/{id}/type/{mediaType}/aggregate", request -> {
            JsonObject photo = visible(request).stream()
                    .filter(p -> p.get("id").getAsString().equals(request.param("id")))
                    .findFirst().orElseThrow(() -> new StubServer.HttpError(404));
            JsonObject detail = row(request, photo);
            detail.add("activityName", photo.get("activityName"));
            detail.addProperty("favoriteCount", favoriteCount(request, photo));
            detail.addProperty("favorite", favorites(request).contains(photo.get("id").getAsLong()));
            return detail;
        });
        server.route("PUT", "portal/favorites/v2/medias", request -> {
            Set<Long> mine = favorites(request);
            JsonArray records = new JsonArray();
            for (JsonElement element : request.json().getAsJsonArray()) {
                JsonObject like = element.getAsJsonObject();
                long mediaId = like.get("mediaId").getAsLong();
                JsonObject photo = AgencyApi.find(request.server().area("photo").getAsJsonArray("photos"), String.valueOf(mediaId));
                boolean favorite = like.get("favorite").getAsBoolean();
                if (favorite) mine.add(mediaId); else mine.remove(mediaId);
                saveFavorites(request, mine);
                JsonObject record = new JsonObject();
                record.addProperty("mediaId", mediaId);
                record.addProperty("favorite", favorite);
                record.addProperty("favoriteCount", favoriteCount(request, photo));
                records.add(record);
            }
            return Map.of("records", records);
        });
        server.route("PUT", "portal/medias/images/status", request -> {
            String userId = AgencyApi.requireMember(request.server(), request.session()).get("id").getAsString();
            JsonObject update = request.json().getAsJsonObject();
            for (JsonElement id : update.getAsJsonArray("list")) {
                JsonObject report = new JsonObject();
                report.addProperty("userId", userId);
                report.add("mediaId", id);
                report.add("status", update.get("status"));
                report.add("comment", update.get("comment"));
                request.server().area("photo").getAsJsonArray("reports").add(report);
            }
            return true;
        });
    }

    /** The photos of the family's activities that the customer did not report, in the seed's order. */
    private static List<JsonObject> visible(StubServer.Request request) {
        JsonObject user = AgencyApi.requireMember(request.server(), request.session());
        Set<String> family = new java.util.HashSet<>();
        for (JsonElement m : user.getAsJsonArray("familyMembers")) family.add(m.getAsJsonObject().get("sourceId").getAsString());
        Set<Long> reported = new java.util.HashSet<>();
        for (JsonElement r : request.server().area("photo").getAsJsonArray("reports")) {
            JsonObject report = r.getAsJsonObject();
            if (report.get("userId").getAsString().equals(user.get("id").getAsString())) reported.add(report.get("mediaId").getAsLong());
        }
        List<JsonObject> photos = new ArrayList<>();
        for (JsonElement p : request.server().area("photo").getAsJsonArray("photos")) {
            JsonObject photo = p.getAsJsonObject();
            boolean ofFamily = false;
            for (JsonElement c : photo.getAsJsonArray("customers")) ofFamily |= family.contains(c.getAsString());
            if (ofFamily && !reported.contains(photo.get("id").getAsLong())) photos.add(photo);
        }
        return photos;
    }

    private static JsonObject row(StubServer.Request request, JsonObject photo) {
        JsonObject row = new JsonObject();
        row.add("id", photo.get("id"));
        row.add("mediaType", photo.get("mediaType"));
        String media = request.server().baseUrl() + "media/" + photo.get("file").getAsString();
        row.addProperty("thumbnailUrl", media + "?thumbnail=true");
        row.addProperty("url", media);
        return row;
    }

    private static Set<Long> favorites(StubServer.Request request) {
        String userId = request.session().userId;
        JsonArray mine = request.server().area("photo").getAsJsonObject("favorites").getAsJsonArray(userId);
        Set<Long> ids = new java.util.LinkedHashSet<>();
        if (mine != null) mine.forEach(id -> ids.add(id.getAsLong()));
        return ids;
    }

    private static void saveFavorites(StubServer.Request request, Set<Long> ids) {
        JsonArray mine = new JsonArray();
        ids.forEach(mine::add);
        request.server().area("photo").getAsJsonObject("favorites").add(request.session().userId, mine);
    }

    /** The likes of other customers (the seed's count) and of the signed-in ones who liked it here. */
    private static int favoriteCount(StubServer.Request request, JsonObject photo) {
        long id = photo.get("id").getAsLong();
        int count = photo.get("favoriteCount").getAsInt();
        for (Map.Entry<String, JsonElement> e : request.server().area("photo").getAsJsonObject("favorites").entrySet()) {
            for (JsonElement liked : e.getValue().getAsJsonArray()) if (liked.getAsLong() == id) count++;
        }
        return count;
    }

    private static int intParam(StubServer.Request request, String name, int otherwise) {
        String value = request.param(name);
        return value == null ? otherwise : Integer.parseInt(value);
    }

    private static JsonObject page(StubServer.Request request, List<JsonObject> all) {
        int current = intParam(request, "current", 1);
        int size = intParam(request, "size", 10);
        JsonArray records = new JsonArray();
        all.stream().skip((long) (current - 1) * size).limit(size).forEach(records::add);
        JsonObject page = new JsonObject();
        page.add("records", records);
        page.addProperty("total", all.size());
        page.addProperty("size", size);
        page.addProperty("current", current);
        page.addProperty("pages", (all.size() + size - 1) / size);
        return page;
    }
}
