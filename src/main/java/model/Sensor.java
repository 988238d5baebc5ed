/*
 * Reads the station's sensor list from JSON into Sensor objects. Their id and type are set only by
 * parseList, so callers must check the returned list for null.
 */
package model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * One sensor of the station, with the measured type the screens look it up by (Temperature,
 * Humidity, RainAccumulation, WindSpeed, WindDirection, Radiation).
 */
public class Sensor {

    private String id;
    private String type;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    /**
     * Reads [{"id": ..., "type": ...}, ...]; null when the answer is not such a list, as when the
     * API refuses the token.
     */
    public static ArrayList<Sensor> parseList(String response) {
        if (response == null) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(response);
            ArrayList<Sensor> sensors = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject json = array.getJSONObject(i);
                Sensor sensor = new Sensor();
                // getString throws for a missing key, so one element without an id or a type turns
                // the whole list into null rather than a shorter list. A numeric id is read as its
                // text.
                sensor.id = json.getString("id");
                sensor.type = json.getString("type");
                sensors.add(sensor);
            }
            return sensors;
        } catch (Exception e) {
            return null;
        }
    }
}
