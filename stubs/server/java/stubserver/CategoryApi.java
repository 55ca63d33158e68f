/*
 * Part of the REST server replacement (see StubServer): the registration web site's pages for the signed-in user
 * (category.json). The site lives under the server's own base URL (the app's cuiBaseUrl with the server setting):
 * <base>/<agency code>/...; "{0}" in a page URL stands for the locale the app puts in. The shopping carts the site
 * fills are kept per user; completing one turns it into a reservation. An organisation's season categories (a CCM
 * organisation registers by season) hand their checkout page.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

final class CategoryApi {
    static final String EMPTY_CART = "900601";

    private CategoryApi() {}

    static void register(StubServer server) {
        server.route("GET", "portal/cui/embedurl", request -> {
            String site = site(request);
            String productId = request.param("productId");
            String home = productId == null ? site + "/home"
                    : site + ("true".equals(request.param("isEquipment")) ? "/equipment/" : "/activity/") + productId;
            Map<String, String> urls = new LinkedHashMap<>();
            urls.put("embedCuiUrl", home + "?locale={0}");
            urls.put("embedCuiWishlistUrl", site + "/wishlist?locale={0}");
            urls.put("embedCuiTransactionUrl", site + "/myaccount/transactions?locale={0}");
            urls.put("embedCuiShoppingCartUrl", site + "/newcart?locale={0}");
            return urls;
        });
        server.route("DELETE", "portal/cui/shoppingcart", request -> {
            cart(request).add("items", new JsonArray());
            return true;
        });
        server.route("POST", "portal/cui/shoppingcart/complete", request -> {
            JsonObject cart = cart(request);
            JsonArray items = cart.getAsJsonArray("items");
            if (items.isEmpty()) throw new StubServer.ApiError(EMPTY_CART, "The shopping cart is empty.");
            JsonArray reservations = area(request).getAsJsonArray("reservations");
            JsonObject done = new JsonObject();
            done.addProperty("receiptNumber", String.format("R%06d", reservations.size() + 1));
            done.add("userId", cart.get("userId"));
            done.add("items", items);
            reservations.add(done);
            cart.add("items", new JsonArray());
            return done;
        });
        server.route("GET", "portal/categories", request -> {
            String agencyId = request.session().agencyId;
            JsonArray found = new JsonArray();
            for (JsonElement e : area(request).getAsJsonArray("categories")) {
                if (e.getAsJsonObject().get("agencyId").getAsString().equals(agencyId)) found.add(e);
            }
            return found;
        });
        server.route("GET", "portal/schedules/checkouturl", request -> {
            StubServer.Session session = request.session();
            JsonObject category = AgencyApi.find(area(request).getAsJsonArray("categories"), request.param("categoryId"));
            if (!category.get("agencyId").getAsString().equals(session.agencyId)) {
                throw new StubServer.ApiError("900404", "Not found: " + request.param("categoryId"));
            }
            return site(request) + "/checkout?categoryId=" + category.get("id").getAsString() + "#/selectSessions";
        });
    }

    private static JsonObject area(StubServer.Request request) {
        return request.server().area("category");
    }

    /** The signed-in user's organisation's site. */
    private static String site(StubServer.Request request) {
        JsonObject agency = AgencyApi.agency(request.server(), request.session().agencyId);
        return request.server().baseUrl() + (request.ca ? "ca/" : "") + agency.get("code").getAsString();
    }

    private static JsonObject cart(StubServer.Request request) {
        String userId = AgencyApi.requireMember(request.server(), request.session()).get("id").getAsString();
        JsonArray carts = area(request).getAsJsonArray("carts");
        for (JsonElement e : carts) {
            if (e.getAsJsonObject().get("userId").getAsString().equals(userId)) return e.getAsJsonObject();
        }
        JsonObject cart = new JsonObject();
        cart.addProperty("userId", Long.parseLong(userId));
        cart.add("items", new JsonArray());
        carts.add(cart);
        return cart;
    }
}
