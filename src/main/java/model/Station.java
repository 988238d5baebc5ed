/*
 * Holds one field, set only by parse from a JSON object answer. Callers must check both the
 * returned station and its token for null.
 */
package model;

import org.json.JSONObject;

/**
 * The measurement API's session, read from the token answer: the access token that the station's
 * sensor and value requests carry.
 */
public class Station {

    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }

    /**
     * Null for a null or unparsable answer; an answer without "access_token" (a refusal such as
     * {"error": ...}) gives a station whose token is null.
     */
    public static Station parse(String response) {
        if (response == null) {
            return null;
        }
        try {
            // A JSON array or plain text fails here, and the catch turns it into null.
            JSONObject json = new JSONObject(response);
            Station station = new Station();
            station.accessToken = json.optString("access_token", null);
            return station;
        } catch (Exception e) {
            return null;
        }
    }
}
