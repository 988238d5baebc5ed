/*
 * Maps a weather condition code to an icon name. Each call reads a raw JSON resource and looks up
 * the entry for that code.
 */
package app.report;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONObject;
import org.obnolor.metropolitain.R;

public class WeatherIcons {

    public static String getWeatherIconName(Integer code, Context context) {
        InputStream inputStream = context.getResources().openRawResource(R.raw.weather_icons);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            // Copies the resource byte by byte into memory; on a read error, whatever was read so
            // far is still parsed.
            Integer i = inputStream.read();
            while (i != -1) {
                outputStream.write(i);
                i = inputStream.read();
            }
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            JSONObject json = new JSONObject(outputStream.toString());
            // The code is used as a string key. Hyphens in the entry's "icon" value become
            // underscores, so "a-b" gives "a_b". A missing key or a parse error ends in an empty
            // string.
            return json.getJSONObject(code.toString()).getString("icon").replace("-", "_");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
