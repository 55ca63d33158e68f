/*
 * Part of the REST server replacement (see StubServer): the signed-in customer's registrations (registration.json)
 * at the locations of location.json: upcoming days and registrations (per family member), geo check-ins, and
 * cancelling a registration date, with its fee paid on a payment page first.
 * A seed registration starts "day" days after today at "start" (agency time), or "minutesFromNow" minutes after the server started,
 * and lasts "minutes"; check-in is open from "checkInOpensMinutesBefore" its start until its end.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

final class RegistrationApi {
    static final String CANCEL_ERROR = "900410";
    static final String APPROVED = "approved";
    /** A server-side registration field the app is not sent. */
    private static final Set<String> PRIVATE = Set.of("userId", "sourceId", "day", "start", "minutesFromNow", "minutes",
            "locationId", "checkInDistance", "unitOfDistance", "checkedIn", "cancellationFees", "fromDate", "toDate", "id");

    /** Cancellations in progress, by context session id. */
    private static final class Cancellation {
        final String userId;
        final JsonObject registration;
        final double totalDue;
        String paymentSessionId;

        Cancellation(String userId, JsonObject registration, double totalDue) {
            this.userId = userId;
            this.registration = registration;
            this.totalDue = totalDue;
        }
    }

    private RegistrationApi() {}

    static void register(StubServer server) {
        Map<String, Cancellation> cancellations = new LinkedHashMap<>();
        long started = System.currentTimeMillis();

        server.route("POST", "portal/registrations/upcoming/dates", request -> {
            Context context = new Context(request, started);
            Set<String> sourceIds = sourceIds(request.json().getAsJsonObject());
            TreeMap<String, Integer> counts = new TreeMap<>();
            for (JsonObject registration : context.upcoming(sourceIds)) counts.merge(context.day(registration), 1, Integer::sum);
            JsonArray records = new JsonArray();
            counts.forEach((date, count) -> {
                JsonObject day = new JsonObject();
                day.addProperty("date", date);
                day.addProperty("year", date.substring(0, 4));
                day.addProperty("count", count);
                records.add(day);
            });
            return records(records);
        });

        server.route("POST", "portal/registrations/upcoming", request -> {
            Context context = new Context(request, started);
            JsonObject body = request.json().getAsJsonObject();
            String startDate = body.get("startDate").getAsString();
            String endDate = body.get("endDate").getAsString();
            JsonArray records = new JsonArray();
            for (JsonObject registration : context.upcoming(sourceIds(body))) {
                String day = context.day(registration);
                if (day.compareTo(startDate) >= 0 && day.compareTo(endDate) <= 0) records.add(context.toApp(registration));
            }
            return records(records);
        });

        server.route("GET", "portal/registrations/checkins/available", request -> {
            Context context = new Context(request, started);
            JsonArray records = new JsonArray();
            for (JsonObject registration : context.upcoming(null)) {
                if (!registration.has("checkInDistance") || !context.checkInOpen(registration)) continue;
                JsonObject status = new JsonObject();
                status.addProperty("registration_id", registration.get("id").getAsLong());
                status.addProperty("fromDate", context.fromDate(registration));
                status.addProperty("status", checkedIn(registration) ? 2 : 1);
                status.addProperty("locationId", registration.get("locationId").getAsLong());
                records.add(status);
            }
            return records(records);
        });

        server.route("POST", "portal/registrations/checkins", request -> {
            Context context = new Context(request, started);
            JsonArray records = new JsonArray();
            for (JsonElement element : request.json().getAsJsonArray()) {
                JsonObject id = element.getAsJsonObject();
                long registrationId = id.get("registration_id").getAsLong();
                long fromDate = id.get("fromDate").getAsLong();
                JsonObject registration = context.find(registrationId, null);
                boolean ok = registration != null && context.fromDate(registration) == fromDate
                        && context.checkInOpen(registration) && !checkedIn(registration);
                if (ok) registration.addProperty("checkedIn", true);
                JsonObject status = new JsonObject();
                status.addProperty("registration_id", registrationId);
                status.addProperty("fromDate", fromDate);
                status.addProperty("status", ok ? 2 : 0);
                records.add(status);
            }
            return records(records);
        });

        server.route("GET", "portal/registrations/{registration_id}/cancellation", request -> {
            Context context = new Context(request, started);
            String dateId = request.param("registration_date_id");
            JsonObject registration = context.find(Long.parseLong(request.param("registration_id")),
                    dateId == null ? null : Long.parseLong(dateId));
            if (registration == null) throw new StubServer.ApiError(CANCEL_ERROR, "This reservation can't be cancelled.");
            JsonArray fees = registration.has("cancellationFees") ? registration.getAsJsonArray("cancellationFees") : new JsonArray();
            double totalDue = 0;
            for (JsonElement fee : fees) totalDue += fee.getAsJsonObject().get("amount").getAsDouble();
            String contextSessionId = UUID.randomUUID().toString();
            cancellations.put(contextSessionId, new Cancellation(context.session.userId, registration, totalDue));
            JsonObject info = new JsonObject();
            info.addProperty("contextSessionId", contextSessionId);
            info.add("fees", fees);
            info.addProperty("totalDue", totalDue);
            if (totalDue > 0) {
                info.addProperty("paymentPageUrl", "http://" + request.header("Host") + "/" + (request.ca ? "ca/" : "")
                        + "portal/payment/page/" + contextSessionId);
                info.addProperty("paymentTypeId", 1);
            }
            return info;
        });

        // The payment page (no sign-in: it is known by its session id only); its script posts the card, then hands
        // the result to the app's PCIBridge.
        server.route("GET", "portal/payment/page/{contextSessionId}", request -> {
            Cancellation cancellation = cancellations.get(request.param("contextSessionId"));
            if (cancellation == null) throw new StubServer.HttpError(404);
            return new StubServer.Raw("text/html; charset=utf-8", paymentPage(request.param("contextSessionId"), cancellation.totalDue));
        });

        server.route("POST", "portal/payment/sessions", request -> {
            JsonObject body = request.json().getAsJsonObject();
            Cancellation cancellation = cancellations.get(body.get("contextSessionId").getAsString());
            if (cancellation == null || cancellation.totalDue <= 0) throw new StubServer.HttpError(404);
            String card = body.get("cardNumber").getAsString().replaceAll("[ -]", "");
            JsonObject result = new JsonObject();
            result.addProperty("saveForFutureUse", body.has("saveForFutureUse") && body.get("saveForFutureUse").getAsBoolean());
            result.addProperty("fraudCheckSessionId", UUID.randomUUID().toString());
            if (luhn(card)) {
                cancellation.paymentSessionId = UUID.randomUUID().toString();
                result.addProperty("result", APPROVED);
                result.addProperty("sessionId", cancellation.paymentSessionId);
            } else {
                result.addProperty("result", "declined");
                result.addProperty("sessionId", "");
            }
            return result;
        });

        server.route("POST", "portal/registrations/cancellation", request -> {
            StubServer.Session session = request.session();
            JsonObject body = request.json().getAsJsonObject();
            String contextSessionId = body.get("contextSessionId").getAsString();
            Cancellation cancellation = cancellations.get(contextSessionId);
            if (cancellation == null || !cancellation.userId.equals(session.userId)) {
                throw new StubServer.ApiError(CANCEL_ERROR, "This cancellation has expired.");
            }
            if (cancellation.totalDue > 0) {
                JsonElement paid = body.get("paymentSessionId");
                if (cancellation.paymentSessionId == null || paid == null || paid.isJsonNull()
                        || !cancellation.paymentSessionId.equals(paid.getAsString())) {
                    throw new StubServer.ApiError(CANCEL_ERROR, "The cancellation fee has not been paid.");
                }
            }
            cancellations.remove(contextSessionId);
            server.area("registration").getAsJsonArray("registrations").remove(cancellation.registration);
            return Map.of("receiptNumber", "R-" + contextSessionId.substring(0, 8).toUpperCase());
        });
    }

    /** A signed-in member's call: their agency's time zone and their registrations. */
    private static final class Context {
        final StubServer server;
        final StubServer.Session session;
        final ZoneId zone;
        final LocalDate today;
        final long started;

        Context(StubServer.Request request, long started) {
            this.server = request.server();
            this.session = request.session();
            AgencyApi.requireMember(server, session);
            this.zone = ZoneId.of(AgencyApi.agency(server, session.agencyId).get("timeZone").getAsString());
            this.started = started;
            this.today = Instant.ofEpochMilli(started).atZone(zone).toLocalDate();
        }

        long fromDate(JsonObject registration) {
            if (registration.has("minutesFromNow")) return started + registration.get("minutesFromNow").getAsLong() * 60_000;
            return today.plusDays(registration.get("day").getAsLong())
                    .atTime(LocalTime.parse(registration.get("start").getAsString())).atZone(zone).toInstant().toEpochMilli();
        }

        long toDate(JsonObject registration) {
            return fromDate(registration) + registration.get("minutes").getAsLong() * 60_000;
        }

        String day(JsonObject registration) {
            return Instant.ofEpochMilli(fromDate(registration)).atZone(zone).toLocalDate().toString();
        }

        boolean checkInOpen(JsonObject registration) {
            long now = System.currentTimeMillis();
            long opens = fromDate(registration)
                    - server.area("registration").get("checkInOpensMinutesBefore").getAsLong() * 60_000;
            return now >= opens && now < toDate(registration);
        }

        /** The member's registrations not yet over, of the given family members (all when null), in start order. */
        List<JsonObject> upcoming(Set<String> sourceIds) {
            List<JsonObject> list = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (JsonElement element : server.area("registration").getAsJsonArray("registrations")) {
                JsonObject registration = element.getAsJsonObject();
                if (!registration.get("userId").getAsString().equals(session.userId)) continue;
                if (sourceIds != null && !sourceIds.contains(registration.get("sourceId").getAsString())) continue;
                if (toDate(registration) > now) list.add(registration);
            }
            list.sort((a, b) -> Long.compare(fromDate(a), fromDate(b)));
            return list;
        }

        JsonObject find(long id, Long registrationDateId) {
            for (JsonObject registration : upcoming(null)) {
                if (registration.get("id").getAsLong() == id && (registrationDateId == null
                        || registration.get("registrationDateId").getAsLong() == registrationDateId)) return registration;
            }
            return null;
        }

        /** The registration as the app reads it. */
        JsonObject toApp(JsonObject registration) {
            JsonObject app = new JsonObject();
            app.addProperty("registration_id", registration.get("id").getAsLong());
            app.addProperty("fromDate", fromDate(registration));
            app.addProperty("toDate", toDate(registration));
            for (Map.Entry<String, JsonElement> field : registration.entrySet()) {
                if (!PRIVATE.contains(field.getKey())) app.add(field.getKey(), field.getValue());
            }
            JsonObject location = AgencyApi.find(server.area("location").getAsJsonArray("locations"),
                    registration.get("locationId").getAsString());
            JsonObject summary = new JsonObject();
            for (String key : new String[]{"id", "name", "type", "latitude", "longitude"}) {
                if (location.has(key)) summary.add(key, location.get(key));
            }
            app.add("location", summary);
            if (registration.has("checkInDistance")) {
                JsonObject pattern = new JsonObject();
                pattern.add("distance", registration.get("checkInDistance"));
                pattern.add("unitOfDistance", registration.get("unitOfDistance"));
                app.add("checkInPattern", pattern);
            }
            return app;
        }
    }

    private static Set<String> sourceIds(JsonObject body) {
        JsonElement ids = body.get("sourceIds");
        if (ids == null || ids.isJsonNull() || ids.getAsJsonArray().isEmpty()) return null;
        Set<String> set = new HashSet<>();
        for (JsonElement id : ids.getAsJsonArray()) set.add(id.getAsString());
        return set;
    }

    private static boolean checkedIn(JsonObject registration) {
        return registration.has("checkedIn") && registration.get("checkedIn").getAsBoolean();
    }

    private static JsonObject records(JsonArray records) {
        JsonObject page = new JsonObject();
        page.add("records", records);
        page.addProperty("total", records.size());
        return page;
    }

    /** The Luhn check of a card number of 12 to 19 digits. */
    static boolean luhn(String card) {
        if (!card.matches("\\d{12,19}")) return false;
        int sum = 0;
        for (int i = 0; i < card.length(); i++) {
            int digit = card.charAt(card.length() - 1 - i) - '0';
            if (i % 2 == 1) digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            sum += digit;
        }
        return sum % 10 == 0;
    }

    private static String paymentPage(String contextSessionId, double totalDue) {
        return "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body>"
                + "<p>Amount due: $" + String.format(java.util.Locale.US, "%.2f", totalDue) + "</p>"
                + "<label>Card number <input id=\"card\" inputmode=\"numeric\"></label>"
                + "<label><input id=\"save\" type=\"checkbox\"> Save for future use</label>"
                + "<script>function pay(){fetch('../../payment/sessions',{method:'POST',"
                + "headers:{'Content-Type':'application/json'},body:JSON.stringify({contextSessionId:'" + contextSessionId
                + "',cardNumber:document.getElementById('card').value,saveForFutureUse:document.getElementById('save').checked})})"
                + ".then(r=>r.json()).then(e=>PCIBridge.onPaymentResult(JSON.stringify(e.data)));}</script>"
                + "</body></html>";
    }
}
