/*
 * Shows one followed city's current weather on a page of the home widget. The constructor inflates
 * the page and sets its fonts once. updateWeather can then run on every rebind: it always sets the
 * name, then either clears the weather text or writes icon markup followed by the temperature.
 */
package org.obnolor.metropolitain.View.Weather;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.model.measure.Measurement;
import app.report.WeatherIcons;
import app.utils.FontFace;

import com.joanzapata.iconify.widget.IconTextView;

import org.obnolor.metropolitain.R;

/**
 * One page of the home weather widget: a followed city with its current weather (icon and
 * temperature) as the last sync left it in DataCache.
 */
public class WeatherWidget extends FrameLayout {

    private TextView cityName;
    private IconTextView weather;

    public WeatherWidget(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_weather_widget, this, true);
        cityName = findViewById(R.id.cityName);
        weather = findViewById(R.id.temp);
        FontFace.ubuntuBold.applyTo(context, cityName);
        FontFace.ubuntuRegular.applyTo(context, weather);
    }

    /**
     * Shows the city of the page at position; with no measurement for it yet, only its name.
     */
    public void updateWeather(Measurement measurement, String name, int position) {
        cityName.setText(name);
        // The icon needs the rank and the temperature needs the scale, so a measurement missing
        // either shows no weather at all. Clearing the text matters when a page last showed
        // another city.
        if (measurement == null || measurement.getRank() == null || measurement.getScale() == null) {
            weather.setText("");
            return;
        }
        Integer rank = measurement.getRank();
        // Ranks 700-799 and 900-999 use the night icon set, as on the forecast screen
        String set = (rank > 699 && rank < 800) || (rank > 899 && rank < 1000) ? "{wi_night_" : "{wi_day_";
        // The braces hold Iconify markup with the icon name, size and colour, and the temperature
        // follows as plain text. For example, rank 800 falls outside both night ranges and gets
        // the day set, and a scale of 18.4 shows "18 °C".
        weather.setText(set + WeatherIcons.getWeatherIconName(rank, getContext()) + " 40sp #FFFFFF} "
                + String.format("%.0f °C", measurement.getScale()));
    }
}
