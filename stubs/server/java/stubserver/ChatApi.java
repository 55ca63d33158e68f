/*
 * Part of the REST server replacement (see StubServer): the chat. Rooms, private chats and the privacy-policy
 * acceptances live in chat.json (state in memory); users are user.json's, each with "chatName", the local part
 * of their XMPP address. The XMPP side is this machine's prosody (XmppServer, started on the first chat call):
 * the openfire info sets the user's XMPP password to their access token, rooms are created persistent and
 * members-only with the members as affiliates, a blocked member loses the affiliation (kicked) and is told by
 * a presence carrying <block xmlns="urn:xmpp:pelvivio:block"/>, a dismissed room is destroyed; a member who
 * cancels their registration with a room there (leaves it) is no longer its member here.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

final class ChatApi {
    static final int ACTIVITY = 0;
    static final int CUSTOM = 1;
    static final int ROLE_CUSTOMER = 0;
    static final int ROLE_ADMIN = 2;
    static final int ROLE_MEMBER = 3;
    /** StubServers whose seeded rooms are on the XMPP server (each server starts from its seed). */
    private static final Set<StubServer> SYNCED = Collections.newSetFromMap(new WeakHashMap<>());

    private ChatApi() {}

    static void register(StubServer server) {
        server.route("GET", "portal/chat/openfire/info", request -> {
            JsonObject user = chatUser(request);
            xmpp(request.server()).run("local um=require'core.usermanager'; local u, p, h = "
                    + XmppServer.lua(user.get("chatName").getAsString()) + ", "
                    + XmppServer.lua(request.session().accessToken) + ", " + XmppServer.lua(XmppServer.DOMAIN)
                    + "; if um.user_exists(u, h) then return um.set_password(u, p, h) end; return um.create_user(u, p, h)");
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("openfireUserName", user.get("chatName").getAsString());
            info.put("passportAccessToken", request.session().accessToken);
            info.put("openfireServiceName", XmppServer.MUC_DOMAIN);
            info.put("openfireXmppDomain", XmppServer.DOMAIN);
            info.put("openfireHostName", XmppServer.HOST);
            info.put("hasChatCreationPermission", true);
            return info;
        });
        server.route("GET", "portal/chat/list", request -> {
            JsonObject me = chatUser(request);
            JsonArray groups = new JsonArray();
            for (JsonElement room : followedRooms(request.server())) {
                if (member(room.getAsJsonObject(), id(me)) != null) groups.add(roomFor(request.server(), room.getAsJsonObject(), me));
            }
            JsonArray privates = new JsonArray();
            for (JsonElement pair : chat(request.server()).getAsJsonArray("relations")) {
                JsonArray ids = pair.getAsJsonArray();
                String other = ids.get(0).getAsString().equals(id(me)) ? ids.get(1).getAsString()
                        : ids.get(1).getAsString().equals(id(me)) ? ids.get(0).getAsString() : null;
                if (other != null) privates.add(userFor(AgencyApi.user(request.server(), other), true));
            }
            JsonObject list = new JsonObject();
            list.add("groupChat", groups);
            list.add("privateChat", privates);
            return list;
        });
        server.route("POST", "portal/chat/search/users", request -> {
            JsonObject me = chatUser(request);
            String name = request.param("name") == null ? "" : request.param("name").toLowerCase(Locale.ROOT);
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement element : request.server().area("user").getAsJsonArray("users")) {
                JsonObject user = element.getAsJsonObject();
                String fullName = (string(user, "firstName") + " " + string(user, "lastName")).toLowerCase(Locale.ROOT);
                if (user.has("chatName") && user.get("agencyId").getAsString().equals(me.get("agencyId").getAsString())
                        && fullName.contains(name)) {
                    found.add(userFor(user, related(request.server(), id(me), id(user))));
                }
            }
            int size = request.param("size") == null ? 20 : Integer.parseInt(request.param("size"));
            int current = request.param("current") == null ? 1 : Integer.parseInt(request.param("current"));
            List<JsonObject> page = found.subList(Math.min(found.size(), (current - 1) * size), Math.min(found.size(), current * size));
            Map<String, Object> records = new LinkedHashMap<>();
            records.put("records", page);
            records.put("total", found.size());
            records.put("size", size);
            records.put("current", current);
            records.put("pages", (found.size() + size - 1) / size);
            return records;
        });
        server.route("POST", "portal/chat/private", request -> {
            JsonObject me = chatUser(request);
            JsonObject friend = userByJid(request.server(), request.param("friendJid"));
            if (!related(request.server(), id(me), id(friend))) {
                JsonArray pair = new JsonArray();
                pair.add(id(me));
                pair.add(id(friend));
                chat(request.server()).getAsJsonArray("relations").add(pair);
            }
            return true;
        });
        server.route("POST", "portal/chat/multiuser/room", request -> {
            JsonObject me = chatUser(request);
            List<String> ids = new ArrayList<>();
            ids.add(id(me));
            for (JsonElement jid : request.json().getAsJsonArray()) {
                String userId = id(userByJid(request.server(), jid.getAsString()));
                if (!ids.contains(userId)) ids.add(userId);
            }
            for (JsonElement element : followedRooms(request.server())) {
                JsonObject room = element.getAsJsonObject();
                if (room.get("type").getAsInt() == CUSTOM && !room.get("dismissed").getAsBoolean() && memberIds(room).equals(ids)) {
                    return created(request.server(), room, true);
                }
            }
            JsonObject room = newRoom(request.server(), CUSTOM, me, null);
            for (String userId : ids.subList(1, ids.size())) addMember(room, userId, ROLE_MEMBER);
            return created(request.server(), room, false);
        });
        server.route("POST", "portal/chat/room", request -> {
            JsonObject me = chatUser(request);
            long prodId = Long.parseLong(request.param("prodId"));
            for (JsonElement element : followedRooms(request.server())) {
                JsonObject room = element.getAsJsonObject();
                if (room.get("type").getAsInt() == ACTIVITY && !room.get("prodId").isJsonNull() && room.get("prodId").getAsLong() == prodId) {
                    if (member(room, id(me)) == null) {
                        addMember(room, id(me), ROLE_CUSTOMER);
                        syncXmppRoom(request.server(), room, false);
                    }
                    return created(request.server(), room, true);
                }
            }
            return created(request.server(), newRoom(request.server(), ACTIVITY, me, prodId), false);
        });
        server.route("GET", "portal/chat/rooms/{room_jid}/tree-model-member", request ->
                roomFor(request.server(), room(request.server(), request.param("room_jid")), chatUser(request)));
        server.route("POST", "portal/chat/rooms/{room_jid}/mute", request -> {
            JsonObject me = chatUser(request);
            JsonObject room = room(request.server(), request.param("room_jid"));
            requireMemberOf(room, me);
            JsonArray muted = room.getAsJsonArray("muted");
            muted.remove(me.get("id"));
            if (Boolean.parseBoolean(request.param("mute"))) muted.add(me.get("id"));
            return true;
        });
        server.route("POST", "portal/chat/rooms/{room_jid}/block/{member_jid}", request -> {
            JsonObject room = room(request.server(), request.param("room_jid"));
            requireAdmin(room, chatUser(request));
            JsonObject target = userByJid(request.server(), request.param("member_jid"));
            JsonObject member = member(room, id(target));
            if (member == null) throw new StubServer.ApiError("900404", "Not a member of the room");
            boolean block = Boolean.parseBoolean(request.param("block"));
            member.addProperty("block", block);
            syncXmppRoom(request.server(), room, false);
            xmpp(request.server()).run("local st=require'util.stanza'; prosody.core_post_stanza(prosody.hosts["
                    + XmppServer.lua(XmppServer.DOMAIN) + "], st.presence({from=" + XmppServer.lua(XmppServer.DOMAIN)
                    + ", to=" + XmppServer.lua(jid(target)) + "}):tag('block', {xmlns='urn:xmpp:pelvivio:block', room="
                    + XmppServer.lua(room.get("openfireRoomJid").getAsString()) + ", member=" + XmppServer.lua(jid(target))
                    + ", blocked='" + block + "'})); return true");
            return true;
        });
        server.route("POST", "portal/chat/room/info", request -> {
            JsonObject body = request.json().getAsJsonObject();
            JsonObject room = room(request.server(), body.get("roomJid").getAsString());
            requireAdmin(room, chatUser(request));
            room.addProperty("subject", body.get("groupName").getAsString());
            syncXmppRoom(request.server(), room, false);
            return true;
        });
        server.route("POST", "portal/chat/rooms/userinfo", request -> {
            JsonObject me = chatUser(request);
            JsonObject body = request.json().getAsJsonObject();
            JsonObject room = room(request.server(), body.get("roomJid").getAsString());
            JsonObject target = userByJid(request.server(), body.get("userJid").getAsString());
            if (!id(target).equals(id(me))) requireAdmin(room, me);
            JsonObject member = member(room, id(target));
            if (member == null) throw new StubServer.ApiError("900404", "Not a member of the room");
            member.addProperty("nickName", body.get("nickName").getAsString());
            return true;
        });
        server.route("POST", "portal/chat/rooms/{room_jid}/sync", request -> {
            JsonObject room = room(request.server(), request.param("room_jid"));
            requireAdmin(room, chatUser(request));
            syncXmppRoom(request.server(), room, false);
            // No registrations are kept here, so the members stand as they are: nobody new, nobody inactive.
            Map<String, Object> sync = new LinkedHashMap<>();
            sync.put("newUsers", new JsonArray());
            sync.put("inactiveUsers", new JsonArray());
            return sync;
        });
        server.route("POST", "portal/chat/customroom/addmember", request -> {
            Map<String, String> form = AuthApi.form(request);
            JsonObject room = room(request.server(), form.get("roomJid"));
            requireAdmin(room, chatUser(request));
            for (String jid : form.get("memberJids").split(",")) {
                if (jid.isEmpty()) continue;
                String userId = id(userByJid(request.server(), jid));
                if (member(room, userId) == null) addMember(room, userId, ROLE_MEMBER);
            }
            syncXmppRoom(request.server(), room, false);
            return true;
        });
        server.route("POST", "portal/chat/customroom/{roomJid}/dismiss", request -> {
            JsonObject room = room(request.server(), request.param("roomJid"));
            requireAdmin(room, chatUser(request));
            room.addProperty("dismissed", true);
            xmpp(request.server()).run("local r=prosody.hosts[" + XmppServer.lua(XmppServer.MUC_DOMAIN)
                    + "].modules.muc.get_room_from_jid(" + XmppServer.lua(room.get("openfireRoomJid").getAsString())
                    + "); if r then r:destroy(nil, 'dismissed') end; return true");
            return true;
        });
        server.route("POST", "portal/privacypolicyacceptancelogs", request -> {
            JsonObject me = AgencyApi.requireMember(request.server(), request.session());
            JsonArray accepted = chat(request.server()).getAsJsonArray("privacyAccepted");
            if (!accepted.contains(me.get("id"))) accepted.add(me.get("id"));
            return new JsonObject();
        });
    }

    // --- users

    /** The signed-in member, who must have a chat name (guests are refused). */
    private static JsonObject chatUser(StubServer.Request request) throws IOException {
        JsonObject user = AgencyApi.requireMember(request.server(), request.session());
        if (!user.has("chatName")) throw new StubServer.ApiError(AgencyApi.PERMISSION_ERROR, "Chat is not available.");
        xmpp(request.server());
        return user;
    }

    static String id(JsonObject user) {
        return user.get("id").getAsString();
    }

    static String jid(JsonObject user) {
        return user.get("chatName").getAsString() + "@" + XmppServer.DOMAIN;
    }

    private static JsonObject userByJid(StubServer server, String jid) {
        for (JsonElement element : server.area("user").getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            if (user.has("chatName") && jid(user).equalsIgnoreCase(jid)) return user;
        }
        throw new StubServer.ApiError("900404", "No user " + jid);
    }

    private static boolean related(StubServer server, String a, String b) {
        for (JsonElement pair : chat(server).getAsJsonArray("relations")) {
            String first = pair.getAsJsonArray().get(0).getAsString();
            String second = pair.getAsJsonArray().get(1).getAsString();
            if ((first.equals(a) && second.equals(b)) || (first.equals(b) && second.equals(a))) return true;
        }
        return false;
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** A ChatUser of the app. */
    private static JsonObject userFor(JsonObject user, boolean related) {
        JsonObject chatUser = new JsonObject();
        chatUser.addProperty("userJid", jid(user));
        chatUser.addProperty("userId", id(user));
        chatUser.addProperty("accountType", user.has("accountType") ? user.get("accountType").getAsInt() : ROLE_CUSTOMER);
        chatUser.add("firstName", user.get("firstName"));
        chatUser.add("lastName", user.get("lastName"));
        chatUser.addProperty("isRelated", related);
        chatUser.add("recentMessage", JsonNull.INSTANCE);
        chatUser.add("recentMessageDate", JsonNull.INSTANCE);
        chatUser.addProperty("unreadCount", 0);
        return chatUser;
    }

    // --- rooms

    private static JsonObject chat(StubServer server) {
        return server.area("chat");
    }

    private static JsonArray rooms(StubServer server) {
        return chat(server).getAsJsonArray("rooms");
    }

    /**
     * The rooms, each without the members who left it on the XMPP server: an unblocked member that the room no
     * longer affiliates (their registration cancelled). Until this server's rooms are on it, nothing is read there.
     */
    private static JsonArray followedRooms(StubServer server) throws IOException {
        JsonArray rooms = rooms(server);
        synchronized (SYNCED) {
            if (!SYNCED.contains(server)) return rooms;
        }
        StringBuilder jids = new StringBuilder();
        for (JsonElement room : rooms) jids.append(XmppServer.lua(room.getAsJsonObject().get("openfireRoomJid").getAsString())).append(',');
        // a line a room that is there: its address, then those it affiliates
        String affiliated = XmppServer.start().run("local m=prosody.hosts[" + XmppServer.lua(XmppServer.MUC_DOMAIN)
                + "].modules.muc; local out={}; for _, j in ipairs({" + jids + "}) do local r=m.get_room_from_jid(j); "
                + "if r then local line={j}; for jid in r:each_affiliation() do line[#line+1]=jid end; "
                + "out[#out+1]=table.concat(line, ' ') end end; return table.concat(out, '\\n')").replaceFirst("^Result: ", "");
        Map<String, List<String>> byRoom = new HashMap<>();
        for (String line : affiliated.split("\n")) {
            List<String> words = Arrays.asList(line.split(" "));
            byRoom.put(words.get(0), words.subList(1, words.size()));
        }
        for (JsonElement element : rooms) {
            List<String> members = byRoom.get(element.getAsJsonObject().get("openfireRoomJid").getAsString());
            if (members == null) continue;
            for (Iterator<JsonElement> it = element.getAsJsonObject().getAsJsonArray("members").iterator(); it.hasNext(); ) {
                JsonObject member = it.next().getAsJsonObject();
                if (!member.get("block").getAsBoolean()
                        && !members.contains(jid(AgencyApi.user(server, member.get("userId").getAsString())))) it.remove();
            }
        }
        return rooms;
    }

    private static JsonObject room(StubServer server, String roomJid) throws IOException {
        for (JsonElement element : followedRooms(server)) {
            if (element.getAsJsonObject().get("openfireRoomJid").getAsString().equalsIgnoreCase(roomJid)) return element.getAsJsonObject();
        }
        throw new StubServer.ApiError("900404", "No room " + roomJid);
    }

    private static JsonObject member(JsonObject room, String userId) {
        for (JsonElement member : room.getAsJsonArray("members")) {
            if (member.getAsJsonObject().get("userId").getAsString().equals(userId)) return member.getAsJsonObject();
        }
        return null;
    }

    private static List<String> memberIds(JsonObject room) {
        List<String> ids = new ArrayList<>();
        for (JsonElement member : room.getAsJsonArray("members")) ids.add(member.getAsJsonObject().get("userId").getAsString());
        return ids;
    }

    private static void requireMemberOf(JsonObject room, JsonObject user) {
        if (member(room, id(user)) == null) throw new StubServer.ApiError(AgencyApi.PERMISSION_ERROR, "Not a member of the room");
    }

    /** The room's admin (a custom group's creator) or instructor. */
    private static void requireAdmin(JsonObject room, JsonObject user) {
        JsonObject member = member(room, id(user));
        int role = member == null ? -1 : member.get("roomMemberRole").getAsInt();
        if (role != ROLE_ADMIN && role != 1) throw new StubServer.ApiError(AgencyApi.PERMISSION_ERROR, "Only the room's admin may do that");
    }

    private static void addMember(JsonObject room, String userId, int role) {
        JsonObject member = new JsonObject();
        member.addProperty("userId", userId);
        member.addProperty("roomMemberRole", role);
        member.add("nickName", JsonNull.INSTANCE);
        member.addProperty("block", false);
        room.getAsJsonArray("members").add(member);
    }

    private static JsonObject newRoom(StubServer server, int type, JsonObject creator, Long prodId) throws IOException {
        long id = 7001;
        for (JsonElement room : rooms(server)) id = Math.max(id, room.getAsJsonObject().get("id").getAsLong() + 1);
        JsonObject room = new JsonObject();
        room.addProperty("id", id);
        room.addProperty("openfireRoomJid", "room" + id + "@" + XmppServer.MUC_DOMAIN);
        room.addProperty("type", type);
        room.add("subject", JsonNull.INSTANCE);
        room.addProperty("prodName", prodId == null ? null : ProductApi.name(server, prodId));
        room.addProperty("prodId", prodId);
        room.addProperty("createdTime", System.currentTimeMillis());
        room.add("members", new JsonArray());
        room.add("muted", new JsonArray());
        room.addProperty("dismissed", false);
        addMember(room, id(creator), ROLE_ADMIN);
        rooms(server).add(room);
        return room;
    }

    private static Map<String, Object> created(StubServer server, JsonObject room, boolean existing) throws IOException {
        if (!existing) syncXmppRoom(server, room, true);
        Map<String, Object> created = new LinkedHashMap<>();
        created.put("openfireRoomJid", room.get("openfireRoomJid").getAsString());
        created.put("existing", existing);
        created.put("type", room.get("type").getAsInt());
        return created;
    }

    /** A ChatRoom of the app, as the viewer sees it (muted, blocked). */
    private static JsonObject roomFor(StubServer server, JsonObject room, JsonObject viewer) {
        JsonObject chatRoom = new JsonObject();
        for (String key : new String[]{"id", "openfireRoomJid", "type", "subject", "prodName", "prodId", "createdTime", "dismissed"}) {
            chatRoom.add(key, room.get(key));
        }
        chatRoom.add("locations", room.has("locations") ? room.get("locations") : new JsonArray());
        chatRoom.add("categories", room.has("categories") ? room.get("categories") : new JsonArray());
        JsonArray members = new JsonArray();
        for (JsonElement element : room.getAsJsonArray("members")) {
            JsonObject member = element.getAsJsonObject();
            JsonObject user = AgencyApi.user(server, member.get("userId").getAsString());
            JsonObject roomMember = new JsonObject();
            roomMember.addProperty("userJid", jid(user));
            roomMember.addProperty("userId", user.get("id").getAsLong());
            roomMember.add("roomMemberRole", member.get("roomMemberRole"));
            roomMember.add("firstName", user.get("firstName"));
            roomMember.add("lastName", user.get("lastName"));
            roomMember.add("nickName", member.get("nickName"));
            roomMember.addProperty("roomMemberType", "ACTIVE");
            roomMember.add("block", member.get("block"));
            members.add(roomMember);
        }
        chatRoom.add("members", members);
        chatRoom.add("recentMessageDate", JsonNull.INSTANCE);
        chatRoom.add("recentMessage", JsonNull.INSTANCE);
        chatRoom.addProperty("unreadCount", 0);
        chatRoom.addProperty("mute", room.getAsJsonArray("muted").contains(viewer.get("id")));
        JsonObject me = member(room, id(viewer));
        chatRoom.addProperty("block", me != null && me.get("block").getAsBoolean());
        return chatRoom;
    }

    // --- the XMPP server

    /** The XMPP server, with the seeded rooms of this StubServer on it. */
    private static XmppServer xmpp(StubServer server) throws IOException {
        XmppServer xmpp = XmppServer.start();
        synchronized (SYNCED) {
            if (SYNCED.add(server)) {
                for (JsonElement room : rooms(server)) {
                    if (!room.getAsJsonObject().get("dismissed").getAsBoolean()) syncXmppRoom(server, room.getAsJsonObject(), true);
                }
            }
        }
        return xmpp;
    }

    /**
     * Makes the room on the XMPP server match: named after its subject or product, its unblocked members (and
     * only they) affiliated as members. fresh: a new room (one left by an earlier server of this JVM is destroyed).
     */
    private static void syncXmppRoom(StubServer server, JsonObject room, boolean fresh) throws IOException {
        StringBuilder want = new StringBuilder();
        for (JsonElement element : room.getAsJsonArray("members")) {
            JsonObject member = element.getAsJsonObject();
            if (member.get("block").getAsBoolean()) continue;
            want.append('[').append(XmppServer.lua(jid(AgencyApi.user(server, member.get("userId").getAsString())))).append("]='member',");
        }
        String name = !room.get("subject").isJsonNull() ? room.get("subject").getAsString()
                : room.get("prodName").isJsonNull() ? "" : room.get("prodName").getAsString();
        XmppServer.start().run("local m=prosody.hosts[" + XmppServer.lua(XmppServer.MUC_DOMAIN) + "].modules.muc; local j="
                + XmppServer.lua(room.get("openfireRoomJid").getAsString()) + "; local r=m.get_room_from_jid(j); "
                + (fresh ? "if r then r:destroy(); r=nil end; " : "")
                + "if not r then r=m.create_room(j) end; r:set_name(" + XmppServer.lua(name) + "); local want={" + want
                + "}; local drop={}; for jid in r:each_affiliation() do if not want[jid] then drop[#drop+1]=jid end end; "
                + "for _, jid in ipairs(drop) do r:set_affiliation(true, jid, 'none') end; "
                + "for jid, aff in pairs(want) do if r:get_affiliation(jid) ~= aff then r:set_affiliation(true, jid, aff) end end; "
                + "r:save(true); return true");
    }
}
