/*
 * Turns a measurement series' JSON answer into a list of floats, keeping only the second element
 * of each pair. parseDefault does the reading, and parse then converts each value in place for the
 * given type.
 */
package model;

import org.json.JSONArray;

import java.util.ArrayList;

/**
 * A sensor's aggregated series, [[time, value], ...], newest first as the API answers it.
 */
public class Measurements {

    private final ArrayList<Float> values = new ArrayList<>();

    public ArrayList<Float> getValues() {
        return values;
    }

    /**
     * The values in the screen's units: wind speed from m/s to km/h and the wind's bearing turned
     * round to where it blows from, as ApiConfig.parseMeasurement does for a single reading. Null
     * when the answer is not a series.
     */
    public static Measurements parse(String response, String type) {
        Measurements measurements = parseDefault(response);
        if (measurements == null) {
            return null;
        }
        for (int i = 0; i < measurements.values.size(); i++) {
            float value = measurements.values.get(i);
            if ("WindSpeed".equals(type)) {
                // One m/s is 3.6 km/h, so 10 m/s gives 36.
                value *= 3.6f;
            } else if ("WindDirection".equals(type)) {
                // Adding 180 and taking the remainder keeps the result within 0 to 360. For
                // example, 90 gives 270, and 270 gives 450 % 360 = 90.
                value = (value + 180) % 360;
            }
            measurements.values.set(i, value);
        }
        return measurements;
    }

    /** The values as the API gives them; null when the answer is not a series. */
    public static Measurements parseDefault(String response) {
        if (response == null) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(response);
            Measurements measurements = new Measurements();
            // An empty array gives an empty series, not null. A pair with no second number throws,
            // and the whole answer becomes null.
            for (int i = 0; i < array.length(); i++) {
                measurements.values.add((float) array.getJSONArray(i).getDouble(1));
            }
            return measurements;
        } catch (Exception e) {
            return null;
        }
    }
}
