/*
 * Builds a display name for the device from the Build manufacturer and model strings.
 */
package app.report;

import android.os.Build;
import android.text.TextUtils;

public class DeviceInfo {
    /**
     * Uppercases the first letter at the start and after each whitespace, even when other
     * characters come before it, and leaves all other characters as they are: "nokia 3a" becomes
     * "Nokia 3A".
     */
    private static String capitalizeWords(String s){
        if (TextUtils.isEmpty(s))
            return s;
        char[] arr = s.toCharArray();
        boolean capitalizeNext = true;

        StringBuilder phrase = new StringBuilder();
        for (char c : arr) {
            if (capitalizeNext && Character.isLetter(c)) {
                phrase.append(Character.toUpperCase(c));
                capitalizeNext = false;
                continue;
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true;
            }
            phrase.append(c);
        }

        return phrase.toString();
    }
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // The test is case-sensitive. When the model already begins with the manufacturer, the
        // model is used alone so the name is not repeated; otherwise only the manufacturer part is
        // capitalized.
        if (model.startsWith(manufacturer)) {
            return capitalizeWords(model);
        } else {
            return capitalizeWords(manufacturer) + " " + model;
        }
    }
}
