/*
 * Stands in for the weather measurement API (the sensor stations' service that
 * app/weather/TokenFetchTask and DatapointFetchTask call, base address app.weather2.ApiConfig.baseUrl).
 * Served by BackendServer under /mesures/api/v1, from the stations of data/measurement.json.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * oauth2/access_token hands out a bearer token for a password grant; sensors lists the stations'
 * sensors as [{"id", "type"}, ...]; datapoints/{sensor}/values/aggregate answers occurrence buckets of granularity hours going backward from "from", each the
 * sum, mean or maximum (uv_nca) of the sensor's hourly readings, as [[time, value], ...].
 */
class MeasurementApi {

    private final Content content;
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();

    MeasurementApi(Content content) {
        this.content = content;
    }

    BackendServer.Reply handle(BackendServer.Req r) {
        if (r.is("POST", "oauth2", "access_token")) return token(r);
        String auth = r.auth == null ? "" : r.auth;
        if (!auth.startsWith("Bearer ") || !tokens.contains(auth.substring(7))) {
            return BackendServer.Reply.text(401, "{\"error\":\"invalid_token\"}");
        }
        if (r.is("GET", "sensors")) return sensors();
        if (r.is("GET", "datapoints", "*", "values", "aggregate")) return aggregate(r);
        return null;
    }

    private BackendServer.Reply token(BackendServer.Req r) {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(r.body, StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) form.put(java.net.URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        // Only grant_type, username and client_id are checked, and the password field is never
        // read, so any password is accepted in this stub, whereas an OAuth 2 password grant checks
        // the user's credentials before issuing a token.
        if (!"password".equals(form.get("grant_type")) || form.getOrDefault("username", "").isEmpty()
                || form.getOrDefault("client_id", "").isEmpty()) {
            return BackendServer.Reply.text(400, "{\"error\":\"invalid_request\"}");
        }
        // The token stays in tokens for as long as the server runs and is accepted on every later
        // call, so it never lapses after the 3600-second expires_in it reports, unlike an OAuth 2
        // server, where a token expires after its stated lifetime.
        String token = UUID.randomUUID().toString();
        tokens.add(token);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", token);
        o.addProperty("token_type", "bearer");
        o.addProperty("expires_in", 3600);
        return BackendServer.Reply.json(o);
    }

    private BackendServer.Reply sensors() {
        JsonArray out = new JsonArray();
        for (JsonElement st : content.list("stations")) {
            for (JsonElement s : st.getAsJsonObject().getAsJsonArray("sensors")) {
                JsonObject sensor = new JsonObject();
                sensor.add("id", s.getAsJsonObject().get("id"));
                sensor.add("type", s.getAsJsonObject().get("type"));
                out.add(sensor);
            }
        }
        return BackendServer.Reply.json(out);
    }

    private BackendServer.Reply aggregate(BackendServer.Req r) {
        JsonObject sensor = null;
        for (JsonElement st : content.list("stations")) {
            for (JsonElement s : st.getAsJsonObject().getAsJsonArray("sensors")) {
                if (s.getAsJsonObject().get("id").getAsString().equals(r.seg[1])) sensor = s.getAsJsonObject();
            }
        }
        if (sensor == null) return null;
        JsonArray hourly = sensor.getAsJsonArray("hourly");
        ZonedDateTime from = Instant.parse(r.query.get("from")).atZone(ZoneOffset.UTC);
        int occurrence = r.intQuery("occurrence", 12);
        int hours = Integer.parseInt(r.query.getOrDefault("granularity", "1 hour").trim().split(" ")[0]);
        String aggregation = r.query.getOrDefault("aggregation", "avg");
        boolean backward = !"forward".equals(r.query.get("way"));
        JsonArray out = new JsonArray();
        for (int i = 0; i < occurrence; i++) {
            ZonedDateTime start = backward ? from.minusHours((long) (i + 1) * hours) : from.plusHours((long) i * hours);
            double sum = 0, max = 0;
            for (int h = 0; h < hours; h++) {
                double v = hourly.get(start.plusHours(h).getHour()).getAsDouble();
                sum += v;
                max = Math.max(max, v);
            }
            double value = aggregation.equals("sum") ? sum : aggregation.equals("uv_nca") ? max : sum / hours;
            JsonArray point = new JsonArray();
            point.add(start.toInstant().toString());
            point.add(Math.round(value * 100) / 100.0);
            out.add(point);
        }
        return BackendServer.Reply.json(out);
    }
}
