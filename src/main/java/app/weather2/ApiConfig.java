package app.weather2;

import android.util.Log;

import java.util.Locale;

import org.json.JSONArray;

/**
 * Base URL of the measurement API and helpers to parse and format
 * the measurement values it returns.
 */
public class ApiConfig {
    public static String baseUrl = "https://sms.city.example/ecocity-bl/ogmios/api/v1";
    /**
     * Reads the value from JSON shaped [[current_min, value]] and returns it as text. Returns "--"
     * when the JSON cannot be parsed or the value is neither a Double nor an Integer. Unit
     * conversions apply to both Double and Integer values.
     */
    public static String parseMeasurement(String measurementValue, String mType) {
        String value = "--";
        Double dValue;
        Integer iValue = 0;
        Boolean isDouble = true;
        Boolean isInteger = false;
        try {
            JSONArray array = new JSONArray(measurementValue);
            // JSON : [ [ current_min, value ] ]
            array = array.getJSONArray(0);

            try {
                dValue = (Double) array.get(1);
            } catch (Exception e) {
                isDouble = false;
                dValue = 0.0;
            }
            if (!isDouble) {
                try {
                    iValue = (Integer) array.get(1);
                    isInteger = true;
                } catch (Exception e) {
                    isInteger = false;
                    iValue = 0;
                }
            }

            if (isInteger && ("WindSpeed".equals(mType) || "WindDirection".equals(mType))) {
                dValue = iValue.doubleValue();
                isDouble = true;
            }
            switch (mType) {
                case "WindSpeed":
                    if (isDouble) {
                        // Converts metres per second to kilometres per hour, e.g. 5.0 becomes
                        // about 18.0.
                        dValue *= 3.6f;
                    }
                    break;
                case "WindDirection":
                    if (isDouble) {
                        // Turns the bearing around by 180 degrees and wraps it into 0..360, e.g.
                        // 90 becomes 270 and 270 becomes 90.
                        dValue += 180;
                        dValue %= 360;
                    }
                    break;
            }
            if (isDouble) {
                value = "" + dValue;
            } else if (isInteger) {
                value = "" + iValue;
            }
        } catch (Exception e) {
            Log.e("Ecocity", "Could not parse malformed JSON: \"" + measurementValue + "\"");
        }
        return value;

    }

    public static String formatNumber(String input, int format) {
        try {
            Double dValue = Double.parseDouble(input);
            // Locale.ENGLISH keeps "." as the decimal separator whatever the device locale, e.g.
            // "12.345" with format 1 gives "12.3".
            return String.format(Locale.ENGLISH, "%." + format + "f", dValue);
        } catch (Exception ex) {
            Log.e("NumberStringFormatter", "Unable to parse String " + input);
            return "--";
        }
    }

}
