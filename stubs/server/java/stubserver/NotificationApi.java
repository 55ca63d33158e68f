/*
 * Part of the REST server replacement (see StubServer): the customers' notifications (notification.json): the list
 * by pages, the unread count, a detail, read one or all, delete, and the home banner (the unread notifications marked
 * "banner" that were not dismissed) with its read and dismiss. Each call that changes what is unread answers the
 * customer's unread count.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

final class NotificationApi {
    private NotificationApi() {}

    static void register(StubServer server) {
        server.route("GET", "portal/notifications/customers/{customerId}", request -> {
            List<JsonObject> mine = notifications(request, customer(request));
            mine.sort(Comparator.comparingLong((JsonObject n) -> n.get("sendDate").getAsLong()).reversed());
            int current = Integer.parseInt(request.param("current"));
            int size = Integer.parseInt(request.param("size"));
            JsonArray records = new JsonArray();
            for (int i = (current - 1) * size; i < Math.min(mine.size(), current * size); i++) {
                JsonObject n = mine.get(i);
                JsonObject row = new JsonObject();
                row.add("notificationId", n.get("id"));
                for (String key : new String[]{"subject", "content", "sendDate", "isRead"}) row.add(key, n.get(key));
                records.add(row);
            }
            JsonObject page = new JsonObject();
            page.add("records", records);
            page.addProperty("total", mine.size());
            page.addProperty("size", size);
            page.addProperty("current", current);
            page.addProperty("pages", (mine.size() + size - 1) / size);
            return page;
        });
        server.route("GET", "portal/notifications/customers/{customerId}/unreadcount", request ->
                unreadCount(request, customer(request)));
        server.route("GET", "portal/notifications/banners", request -> {
            JsonArray records = new JsonArray();
            for (JsonObject n : banners(request, request.session().userId)) {
                JsonObject row = new JsonObject();
                row.add("notificationId", n.get("id"));
                row.add("subject", n.get("subject"));
                row.add("content", n.get("content"));
                records.add(row);
            }
            return Map.of("records", records);
        });
        // notificationBannerRead: every banner of the customer, not only notificationId; dismiss hides a banner
        // and leaves it unread, otherwise the banner is read.
        server.route("PUT", "portal/notifications/customers/{customerId}/banners/read", request -> {
            String customerId = customer(request);
            List<JsonObject> targets = Boolean.parseBoolean(request.param("notificationBannerRead"))
                    ? banners(request, customerId)
                    : List.of(find(request, customerId, request.param("notificationId")));
            boolean dismiss = Boolean.parseBoolean(request.param("notificationBannerDismiss"));
            for (JsonObject n : targets) n.addProperty(dismiss ? "bannerDismissed" : "isRead", true);
            return unreadCount(request, customerId);
        });
        server.route("GET", "portal/notifications/{notificationId}", request -> {
            JsonObject n = find(request, request.session().userId, request.param("notificationId"));
            JsonObject detail = new JsonObject();
            for (String key : new String[]{"subject", "content", "htmlContent", "sendDate"}) detail.add(key, n.get(key));
            return detail;
        });
        server.route("PUT", "portal/notifications/customers/{customerId}/read", request -> {
            String customerId = customer(request);
            if (Boolean.parseBoolean(request.param("notificationAllRead"))) {
                notifications(request, customerId).forEach(n -> n.addProperty("isRead", true));
            } else {
                find(request, customerId, request.param("notificationId")).addProperty("isRead", true);
            }
            return unreadCount(request, customerId);
        });
        server.route("DELETE", "portal/notifications/{notificationId}", request -> {
            String userId = request.session().userId;
            JsonObject n = find(request, userId, request.param("notificationId"));
            all(request).remove(n);
            return unreadCount(request, userId);
        });
    }

    /** The customer of the path, who must be the signed-in one. */
    private static String customer(StubServer.Request request) {
        String userId = request.session().userId;
        if (!userId.equals(request.param("customerId"))) {
            throw new StubServer.ApiError(AgencyApi.PERMISSION_ERROR, "Not your notifications.");
        }
        return userId;
    }

    private static JsonArray all(StubServer.Request request) {
        return request.server().area("notification").getAsJsonArray("notifications");
    }

    private static List<JsonObject> notifications(StubServer.Request request, String customerId) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement item : all(request)) {
            if (item.getAsJsonObject().get("customerId").getAsString().equals(customerId)) mine.add(item.getAsJsonObject());
        }
        return mine;
    }

    private static List<JsonObject> banners(StubServer.Request request, String customerId) {
        List<JsonObject> banners = notifications(request, customerId);
        for (Iterator<JsonObject> it = banners.iterator(); it.hasNext(); ) {
            JsonObject n = it.next();
            if (!flag(n, "banner") || flag(n, "bannerDismissed") || flag(n, "isRead")) it.remove();
        }
        return banners;
    }

    private static boolean flag(JsonObject n, String key) {
        return n.has(key) && n.get(key).getAsBoolean();
    }

    private static JsonObject find(StubServer.Request request, String customerId, String id) {
        return AgencyApi.find(new ArrayList<JsonElement>(notifications(request, customerId)), id);
    }

    private static int unreadCount(StubServer.Request request, String customerId) {
        return (int) notifications(request, customerId).stream().filter(n -> !flag(n, "isRead")).count();
    }
}
