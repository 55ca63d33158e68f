/*
 * Part of the REST server replacement (see StubServer): signing in. The organisation's own accounts (login name or
 * email and password, the organisation's guest), the mails for a forgotten password or login name (kept in
 * login.json's "mails"), switching a signed-in customer to another organisation (a region of a virtual one), and
 * a plain stand-in for the passport sign-in service: its page (a form) sends the signed-in account's code to the
 * app's redirect URI, its token endpoint takes the code for a passport token, and the organisation's server takes
 * that token for the app's tokens. Passport accounts are the users of user.json, known by their epid.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;

final class LoginApi {
    private static final String WRONG_PASSWORD = "031001";
    private static final String NO_GUEST = "031003";
    private static final String UNKNOWN_EMAIL = "031004";
    private static final String NO_ACCOUNT = "031005";
    private static final String PASSPORT_EXPIRED = "031007";

    private LoginApi() {}

    static void register(StubServer server) {
        server.route("POST", "portal/auth/login", request -> {
            Map<String, String> form = AuthApi.form(request);
            JsonObject agency = agencyByCode(request.server(), form.get("agencyCode"));
            String name = form.getOrDefault("loginName", "");
            for (JsonObject user : accounts(request.server(), agency)) {
                boolean named = name.equalsIgnoreCase(user.get("loginName").getAsString())
                        || (!user.get("email").isJsonNull() && name.equalsIgnoreCase(user.get("email").getAsString()));
                if (named && !user.get("guest").getAsBoolean() && user.get("password").getAsString().equals(form.get("password"))) {
                    return signIn(request.server(), user, agency);
                }
            }
            throw new StubServer.ApiError(WRONG_PASSWORD, "The login name or password is incorrect.");
        });
        server.route("POST", "portal/auth/guest", request -> {
            JsonObject agency = agencyByCode(request.server(), AuthApi.form(request).get("agencyCode"));
            for (JsonObject user : accounts(request.server(), agency)) {
                if (user.get("guest").getAsBoolean()) return signIn(request.server(), user, agency);
            }
            throw new StubServer.ApiError(NO_GUEST, "This organization does not offer guest access.");
        });
        server.route("POST", "portal/auth/password/forgot", request -> mail(request, "Reset your password",
                user -> "Open https://passport.example/reset?token=" + UUID.randomUUID() + " to set a new password."));
        server.route("POST", "portal/auth/loginname/forgot", request -> mail(request, "Your login name",
                user -> "Your login name is " + user.get("loginName").getAsString() + "."));

        // The signed-in customer's account in another organisation (a region of the same virtual one).
        server.route("POST", "portal/auth/switch", request -> {
            Map<String, String> form = AuthApi.form(request);
            StubServer.Session session = request.server().sessionsByAccess.get(form.get("accessToken"));
            if (session == null || session.expired) throw new StubServer.HttpError(401);
            String epid = AgencyApi.user(request.server(), session.userId).get("epid").getAsString();
            JsonObject agency = agencyByCode(request.server(), form.get("orgCode"));
            for (JsonObject user : accounts(request.server(), agency)) {
                if (user.get("epid").getAsString().equals(epid)) return signIn(request.server(), user, agency);
            }
            throw new StubServer.ApiError(NO_ACCOUNT, "You have no account in " + agency.get("displayName").getAsString() + ".");
        });

        // The passport service: its sign-in page, the form it posts, and the code's exchange for a passport token.
        server.route("GET", "passport/authorize", request ->
                page(request.param("client_id"), request.param("redirect_uri"), ""));
        server.route("POST", "passport/authorize", request -> {
            Map<String, String> form = AuthApi.form(request);
            for (JsonElement item : request.server().area("user").getAsJsonArray("users")) {
                JsonObject user = item.getAsJsonObject();
                if (!user.get("guest").getAsBoolean()
                        && user.get("loginName").getAsString().equalsIgnoreCase(form.getOrDefault("loginName", ""))
                        && user.get("password").getAsString().equals(form.get("password"))) {
                    String code = UUID.randomUUID().toString();
                    JsonObject grant = new JsonObject();
                    grant.add("epid", user.get("epid"));
                    grant.addProperty("redirectUri", form.get("redirect_uri"));
                    login(request.server()).getAsJsonObject("passportCodes").add(code, grant);
                    String target = form.get("redirect_uri") + "?code=" + code;
                    return new StubServer.Raw("text/html; charset=utf-8", "<html><head><meta http-equiv=\"refresh\" content=\"0; url="
                            + target + "\"></head><body><a href=\"" + target + "\">Continue</a></body></html>");
                }
            }
            return page(form.get("client_id"), form.get("redirect_uri"), "The login name or password is incorrect.");
        });
        server.route("POST", "passport/token", request -> {
            Map<String, String> form = AuthApi.form(request);
            JsonElement grant = login(request.server()).getAsJsonObject("passportCodes").remove(form.getOrDefault("code", ""));
            if (grant == null || !grant.getAsJsonObject().get("redirectUri").getAsString().equals(form.get("redirect_uri"))) {
                throw new StubServer.ApiError(PASSPORT_EXPIRED, "The passport sign-in has expired. Please sign in again.");
            }
            String token = UUID.randomUUID().toString();
            login(request.server()).getAsJsonObject("passportTokens").add(token, grant.getAsJsonObject().get("epid"));
            return Map.of("accessToken", token, "expiresIn", 3600);
        });
        // The organisation's tokens for a passport token: the account of that passport customer in the organisation.
        server.route("POST", "portal/auth/passport/token", request -> {
            Map<String, String> form = AuthApi.form(request);
            JsonElement epid = login(request.server()).getAsJsonObject("passportTokens").get(form.getOrDefault("passportCode", ""));
            if (epid == null) throw new StubServer.ApiError(PASSPORT_EXPIRED, "The passport sign-in has expired. Please sign in again.");
            JsonObject agency = agencyByCode(request.server(), form.get("agencyCode"));
            for (JsonObject user : accounts(request.server(), agency)) {
                if (user.get("epid").equals(epid)) return signIn(request.server(), user, agency);
            }
            throw new StubServer.ApiError(NO_ACCOUNT, "Your passport account has no account in " + agency.get("displayName").getAsString() + ".");
        });
    }

    private static JsonObject login(StubServer server) {
        return server.area("login");
    }

    private static JsonObject signIn(StubServer server, JsonObject user, JsonObject agency) {
        return AuthApi.loginUser(server, server.newSession(user.get("id").getAsString(), agency.get("id").getAsString()));
    }

    static JsonObject agencyByCode(StubServer server, String code) {
        for (JsonElement item : AgencyApi.agencies(server)) {
            if (item.getAsJsonObject().get("code").getAsString().equals(code)) return item.getAsJsonObject();
        }
        throw new StubServer.ApiError("900404", "Not found: " + code);
    }

    /** The organisation's accounts; a virtual organisation's are those of its regions. */
    private static Iterable<JsonObject> accounts(StubServer server, JsonObject agency) {
        java.util.List<JsonObject> accounts = new java.util.ArrayList<>();
        for (JsonElement item : server.area("user").getAsJsonArray("users")) {
            JsonObject user = item.getAsJsonObject();
            JsonObject home = AgencyApi.agency(server, user.get("agencyId").getAsString());
            if (home == agency || (agency.get("canSwitchRegion").getAsBoolean() && !home.get("parentCode").isJsonNull()
                    && home.get("parentCode").getAsString().equals(agency.get("code").getAsString()))) {
                accounts.add(user);
            }
        }
        return accounts;
    }

    private static Object mail(StubServer.Request request, String subject, java.util.function.Function<JsonObject, String> body) {
        Map<String, String> form = AuthApi.form(request);
        JsonObject agency = agencyByCode(request.server(), form.get("agencyCode"));
        for (JsonObject user : accounts(request.server(), agency)) {
            if (!user.get("email").isJsonNull() && user.get("email").getAsString().equalsIgnoreCase(form.getOrDefault("email", ""))) {
                JsonObject mail = new JsonObject();
                mail.add("to", user.get("email"));
                mail.addProperty("subject", subject);
                mail.addProperty("body", body.apply(user));
                login(request.server()).getAsJsonArray("mails").add(mail);
                return true;
            }
        }
        throw new StubServer.ApiError(UNKNOWN_EMAIL, "No account of " + agency.get("displayName").getAsString() + " uses this email address.");
    }

    /** The passport sign-in page: a form posting the login name and password, with the app's redirect. */
    private static StubServer.Raw page(String clientId, String redirectUri, String error) {
        return new StubServer.Raw("text/html; charset=utf-8", "<html><body><h1>Passport</h1><p>" + error + "</p>"
                + "<form method=\"post\" action=\"authorize\">"
                + "<input type=\"hidden\" name=\"client_id\" value=\"" + clientId + "\">"
                + "<input type=\"hidden\" name=\"redirect_uri\" value=\"" + redirectUri + "\">"
                + "<input name=\"loginName\"><input type=\"password\" name=\"password\">"
                + "<button type=\"submit\">Sign in</button></form></body></html>");
    }
}
