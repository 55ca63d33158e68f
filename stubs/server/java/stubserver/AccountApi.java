/*
 * Part of the REST server replacement (see StubServer): the account area (account.json): the badges the family's
 * members earned. The family memberships and cards themselves are the user area's (user.json, UserApi).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class AccountApi {
    private AccountApi() {}

    static void register(StubServer server) {
        server.route("GET", "portal/customers/familymembers/badges", request -> {
            JsonObject user = AgencyApi.requireMember(request.server(), request.session());
            JsonObject badges = request.server().area("account").getAsJsonObject("badges");
            JsonArray owners = new JsonArray();
            for (JsonElement element : user.getAsJsonArray("familyMembers")) {
                JsonObject member = element.getAsJsonObject();
                JsonObject owner = new JsonObject();
                owner.add("customerId", member.get("sourceId"));
                owner.add("firstName", member.get("firstName"));
                owner.add("lastName", member.get("lastName"));
                JsonElement earned = badges.get(member.get("sourceId").getAsString());
                owner.add("badges", earned == null ? new JsonArray() : earned);
                owners.add(owner);
            }
            return owners;
        });
    }
}
