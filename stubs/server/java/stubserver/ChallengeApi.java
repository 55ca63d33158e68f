/*
 * Part of the REST server replacement (see StubServer): the organisations' step and activity challenges
 * (challenge.json) as each signed-in customer takes part: the customer's challenges (all, accepted, not accepted),
 * one challenge, its leaderboard, reading, declining and accepting (with an invitation code and family members), and
 * the progress upload that completes a challenge once its goal is met. A seed challenge runs from "startDay" to
 * "endDay" (days from today in the organisation's time zone; no endDay: open-ended); a seed participant who met the
 * goal did so "completedDay" days from today.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class ChallengeApi {
    static final int UNREAD = 0, READ = 1, NOT_INTERESTED = 2, ACCEPTED = 3, ONGOING = 4, COMPLETED = 5, INCOMPLETE = 6;
    static final String INVITATION_CODE_ERROR = "900301";
    static final String NOT_OPEN_ERROR = "900302";
    static final String NOT_FAMILY_ERROR = "900303";

    private ChallengeApi() {}

    static void register(StubServer server) {
        server.route("GET", "portal/challenges/customer", request -> list(new Context(request), ALL));
        server.route("GET", "portal/challenges/customer/accepted", request -> list(new Context(request), ACCEPTED_ONLY));
        server.route("GET", "portal/challenges/customer/notaccepted", request -> list(new Context(request), NOT_ACCEPTED_ONLY));
        server.route("GET", "portal/challenges/familymembers", request -> {
            Context context = new Context(request);
            JsonArray records = new JsonArray();
            for (JsonObject member : context.familyMembers()) {
                JsonArray ids = new JsonArray();
                for (JsonObject challenge : context.challenges()) {
                    JsonObject participant = context.participant(challenge, sourceId(member));
                    if (participant != null && flag(participant, "accepted")) ids.add(challenge.get("id").getAsLong());
                }
                JsonObject item = names(member);
                item.addProperty("customerId", sourceId(member));
                item.add("challengeIds", ids);
                records.add(item);
            }
            return AgencyApi.records(records);
        });
        server.route("GET", "portal/challenges/{challenge_id}", request -> {
            Context context = new Context(request);
            return context.toApp(context.challenge(request.param("challenge_id")), context.customerId);
        });
        server.route("GET", "portal/challenges/{challenge_id}/attendees", request -> {
            Context context = new Context(request);
            JsonObject challenge = context.challenge(request.param("challenge_id"));
            List<JsonObject> accepted = new ArrayList<>();
            for (JsonObject participant : context.participants(challenge)) {
                if (flag(participant, "accepted")) accepted.add(participant);
            }
            accepted.sort(Comparator.comparing((JsonObject p) -> context.completedTime(p) == null ? Long.MAX_VALUE : context.completedTime(p))
                    .thenComparing(p -> -progress(p)));
            JsonArray attendees = new JsonArray();
            JsonObject current = null;
            for (int i = 0; i < accepted.size(); i++) {
                JsonObject participant = accepted.get(i);
                JsonObject attendee = context.customerNames(participant.get("customerId").getAsString());
                attendee.addProperty("id", participant.get("customerId").getAsLong());
                attendee.addProperty("rank", i + 1);
                attendee.addProperty("status", context.status(challenge, participant));
                attendee.addProperty("completedTime", context.completedTime(participant));
                attendee.addProperty("progress", progress(participant));
                attendees.add(attendee);
                if (participant.get("customerId").getAsString().equals(context.customerId)) current = attendee;
            }
            JsonObject answer = new JsonObject();
            answer.add("attendees", attendees);
            answer.add("currentAttendee", current);
            return answer;
        });
        // The customer's progress in an ongoing challenge; the goal met completes it. Answers the customer's status.
        server.route("PUT", "portal/challenges/{challenge_id}/progress", request -> {
            Context context = new Context(request);
            JsonObject challenge = context.challenge(request.param("challenge_id"));
            JsonObject participant = context.participant(challenge, context.customerId);
            if (participant == null || context.status(challenge, participant) != ONGOING) {
                throw new StubServer.ApiError(NOT_OPEN_ERROR, "The challenge is not ongoing.");
            }
            double progress = Double.parseDouble(request.param("progress"));
            participant.addProperty("progress", progress);
            if (progress >= challenge.get("goal").getAsDouble()) {
                String completedTime = request.param("completedTime");
                participant.addProperty("completedTime", completedTime == null ? System.currentTimeMillis() : Long.parseLong(completedTime));
            }
            return context.status(challenge, participant);
        });
        server.route("GET", "portal/challenges/{challenge_id}/familymembers", request -> {
            Context context = new Context(request);
            JsonObject challenge = context.challenge(request.param("challenge_id"));
            JsonArray records = new JsonArray();
            for (JsonObject member : context.familyMembers()) {
                JsonObject participant = context.participant(challenge, sourceId(member));
                if (participant != null && flag(participant, "accepted")) continue;
                JsonObject item = names(member);
                item.addProperty("customerId", sourceId(member));
                records.add(item);
            }
            return AgencyApi.records(records);
        });
        server.route("POST", "portal/challenges/{challenge_id}/accept", request -> {
            Context context = new Context(request);
            JsonObject challenge = context.challenge(request.param("challenge_id"));
            JsonObject body = request.json().getAsJsonObject();
            JsonElement code = challenge.get("invitationCode");
            if (!code.isJsonNull() && (!body.has("invitationCode") || body.get("invitationCode").isJsonNull()
                    || !code.getAsString().equalsIgnoreCase(body.get("invitationCode").getAsString().trim()))) {
                throw new StubServer.ApiError(INVITATION_CODE_ERROR, "The invitation code is not valid.");
            }
            if (context.ended(challenge)) throw new StubServer.ApiError(NOT_OPEN_ERROR, "The challenge has ended.");
            List<String> members = new ArrayList<>();
            if (body.has("memberIds") && !body.get("memberIds").isJsonNull()) {
                for (JsonElement id : body.getAsJsonArray("memberIds")) {
                    boolean family = context.familyMembers().stream().anyMatch(m -> sourceId(m).equals(id.getAsString()));
                    if (!family) throw new StubServer.ApiError(NOT_FAMILY_ERROR, "Not a family member: " + id.getAsString());
                    members.add(id.getAsString());
                }
            }
            JsonObject self = context.join(challenge, context.customerId);
            for (String member : members) context.join(challenge, member).addProperty("acceptedBy", context.customerId);
            return context.status(challenge, self);
        });
        server.route("PUT", "portal/challenges/{challenge_id}/read", request -> {
            Context context = new Context(request);
            context.record(context.challenge(request.param("challenge_id")), context.customerId).addProperty("read", true);
            return true;
        });
        server.route("POST", "portal/challenges/notinterested", request -> {
            Context context = new Context(request);
            JsonObject challenge = context.challenge(request.json().getAsJsonObject().get("id").getAsString());
            JsonObject participant = context.record(challenge, context.customerId);
            if (flag(participant, "accepted")) throw new StubServer.ApiError(NOT_OPEN_ERROR, "The challenge is accepted already.");
            participant.addProperty("notInterested", true);
            return true;
        });
    }

    private interface Filter {
        boolean keep(int status);
    }

    private static final Filter ALL = status -> true;
    private static final Filter ACCEPTED_ONLY = status -> status >= ACCEPTED;
    private static final Filter NOT_ACCEPTED_ONLY = status -> status < ACCEPTED;

    private static Object list(Context context, Filter filter) {
        JsonArray records = new JsonArray();
        for (JsonObject challenge : context.challenges()) {
            JsonObject item = context.toApp(challenge, context.customerId);
            if (filter.keep(item.get("status").getAsInt())) records.add(item);
        }
        return AgencyApi.records(records);
    }

    private static boolean flag(JsonObject object, String name) {
        return object.has(name) && object.get(name).getAsBoolean();
    }

    private static double progress(JsonObject participant) {
        return participant.has("progress") ? participant.get("progress").getAsDouble() : 0;
    }

    private static String sourceId(JsonObject member) {
        return member.get("sourceId").getAsString();
    }

    private static JsonObject names(JsonObject person) {
        JsonObject names = new JsonObject();
        names.add("firstName", person.get("firstName"));
        names.add("lastName", person.get("lastName"));
        return names;
    }

    /** One request's customer (the session's user), organisation and today. */
    private static final class Context {
        final StubServer server;
        final StubServer.Session session;
        final JsonObject user;
        final String customerId;
        final ZoneId zone;
        final LocalDate today;

        Context(StubServer.Request request) {
            this.server = request.server();
            this.session = request.session();
            this.user = AgencyApi.requireMember(server, session);
            this.customerId = session.userId;
            this.zone = ZoneId.of(AgencyApi.agency(server, session.agencyId).get("timeZone").getAsString());
            this.today = LocalDate.now(zone);
        }

        List<JsonObject> challenges() {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement item : server.area("challenge").getAsJsonArray("challenges")) {
                if (item.getAsJsonObject().get("agencyId").getAsString().equals(session.agencyId)) list.add(item.getAsJsonObject());
            }
            return list;
        }

        JsonObject challenge(String id) {
            for (JsonObject challenge : challenges()) {
                if (challenge.get("id").getAsString().equals(id)) return challenge;
            }
            throw new StubServer.ApiError("900404", "Not found: " + id);
        }

        List<JsonObject> participants(JsonObject challenge) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement item : server.area("challenge").getAsJsonArray("participants")) {
                JsonObject participant = item.getAsJsonObject();
                if (participant.get("challengeId").getAsLong() == challenge.get("id").getAsLong()) list.add(participant);
            }
            return list;
        }

        JsonObject participant(JsonObject challenge, String customerId) {
            for (JsonObject participant : participants(challenge)) {
                if (participant.get("customerId").getAsString().equals(customerId)) return participant;
            }
            return null;
        }

        /** The customer's record in the challenge, made when there is none. */
        JsonObject record(JsonObject challenge, String customerId) {
            JsonObject participant = participant(challenge, customerId);
            if (participant == null) {
                participant = new JsonObject();
                participant.addProperty("challengeId", challenge.get("id").getAsLong());
                participant.addProperty("customerId", customerId);
                server.area("challenge").getAsJsonArray("participants").add(participant);
            }
            return participant;
        }

        JsonObject join(JsonObject challenge, String customerId) {
            JsonObject participant = record(challenge, customerId);
            participant.addProperty("accepted", true);
            participant.remove("notInterested");
            if (!participant.has("progress")) participant.addProperty("progress", 0);
            return participant;
        }

        /** The signed-in customer's family, less the customer. */
        List<JsonObject> familyMembers() {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement item : user.getAsJsonArray("familyMembers")) {
                if (!sourceId(item.getAsJsonObject()).equals(customerId)) list.add(item.getAsJsonObject());
            }
            return list;
        }

        JsonObject customerNames(String customerId) {
            for (JsonElement item : user.getAsJsonArray("familyMembers")) {
                if (sourceId(item.getAsJsonObject()).equals(customerId)) return names(item.getAsJsonObject());
            }
            for (JsonElement item : server.area("challenge").getAsJsonArray("participants")) {
                JsonObject participant = item.getAsJsonObject();
                if (participant.get("customerId").getAsString().equals(customerId) && participant.has("firstName")) return names(participant);
            }
            return names(user.get("id").getAsString().equals(customerId) ? user : new JsonObject());
        }

        String fullName(String customerId) {
            JsonObject names = customerNames(customerId);
            StringBuilder name = new StringBuilder();
            for (String part : new String[]{"firstName", "lastName"}) {
                if (names.has(part) && !names.get(part).isJsonNull()) name.append(name.length() > 0 ? " " : "").append(names.get(part).getAsString());
            }
            return name.toString();
        }

        long dayStart(JsonObject object, String name) {
            return today.plusDays(object.get(name).getAsLong()).atStartOfDay(zone).toInstant().toEpochMilli();
        }

        long startTime(JsonObject challenge) {
            return dayStart(challenge, "startDay");
        }

        /** The last moment of the end day; 0 for an open-ended challenge. */
        long endTime(JsonObject challenge) {
            return challenge.get("endDay").isJsonNull() ? 0 : dayStart(challenge, "endDay") + 86_400_000L - 1;
        }

        boolean ended(JsonObject challenge) {
            return endTime(challenge) != 0 && endTime(challenge) < System.currentTimeMillis();
        }

        Long completedTime(JsonObject participant) {
            if (participant.has("completedTime")) return participant.get("completedTime").getAsLong();
            if (participant.has("completedDay")) return dayStart(participant, "completedDay") + 12 * 3_600_000L;
            return null;
        }

        int status(JsonObject challenge, JsonObject participant) {
            if (participant == null) return UNREAD;
            if (!flag(participant, "accepted")) {
                return flag(participant, "notInterested") ? NOT_INTERESTED : flag(participant, "read") ? READ : UNREAD;
            }
            if (completedTime(participant) != null) return COMPLETED;
            if (ended(challenge)) return INCOMPLETE;
            return startTime(challenge) > System.currentTimeMillis() ? ACCEPTED : ONGOING;
        }

        /** A challenge as the customer sees it. */
        JsonObject toApp(JsonObject challenge, String customerId) {
            JsonObject participant = participant(challenge, customerId);
            JsonObject item = new JsonObject();
            for (String key : new String[]{"id", "name", "type", "goalType", "goalTypeUnit", "goal", "endWay", "needMeetGoalNumber",
                    "isAndroidSupport", "activityName", "rewardDetails", "badgeUrl"}) {
                item.add(key, challenge.get(key));
            }
            int met = 0;
            for (JsonObject other : participants(challenge)) {
                if (flag(other, "accepted") && completedTime(other) != null) met++;
            }
            item.addProperty("currentMeetGoalNumber", met);
            item.addProperty("status", status(challenge, participant));
            item.addProperty("startTime", startTime(challenge));
            item.addProperty("endTime", endTime(challenge));
            item.addProperty("needInvitationCode", !challenge.get("invitationCode").isJsonNull());
            item.addProperty("progress", participant == null ? 0 : progress(participant));
            JsonArray names = new JsonArray();
            for (JsonObject member : familyMembers()) {
                JsonObject other = participant(challenge, sourceId(member));
                if (other != null && flag(other, "accepted")) names.add(fullName(sourceId(member)));
            }
            item.add("participantNames", names);
            if (participant != null && participant.has("acceptedBy") && !participant.get("acceptedBy").getAsString().equals(customerId)) {
                item.addProperty("acceptedByName", fullName(participant.get("acceptedBy").getAsString()));
            }
            return item;
        }
    }

}
