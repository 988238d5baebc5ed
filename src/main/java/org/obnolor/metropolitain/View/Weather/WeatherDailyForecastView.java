/*
 * Lays out one day's forecasts as equal-width columns in a horizontal row. Each call to
 * bindForecast rebuilds the row from scratch. It inflates one item layout per section entry and
 * fills its four texts, so the columns run left to right in the order the section lists its
 * entries. A value that is missing shows as empty text rather than as a placeholder.
 */
package org.obnolor.metropolitain.View.Weather;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.model.measure.Entry2;
import app.model.measure.Section;
import app.report.DateUtils2;
import app.utils.FontFace;

import org.obnolor.metropolitain.R;

/**
 * The forecasts of one day of a city, a column per forecast time: its hour, temperature, humidity
 * and wind, read from the entries DataCache.groupByKey made (code the moment, minValue the
 * temperature, maxValue the humidity, average the wind speed).
 */
public class WeatherDailyForecastView extends LinearLayout {

    public WeatherDailyForecastView(Context context) {
        this(context, null);
    }

    public WeatherDailyForecastView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The columns added by bindForecast sit side by side, and their zero width with weight 1
        // shares the row among them.
        setOrientation(HORIZONTAL);
    }

    /**
     * Replaces the columns with those of the section's entries; a null section leaves it empty.
     */
    public void bindForecast(Section section) {
        // Clearing first keeps a rebind from stacking new columns after the old ones.
        removeAllViews();
        if (section == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (Entry2 entry : section.getEntries()) {
            // With attachToRoot false, the column is inflated with this row as its parent but is
            // not added yet; addView below adds it with its own weighted params.
            View column = inflater.inflate(R.layout.weather_daily_forecast_item, this, false);
            TextView hour = column.findViewById(R.id.hour);
            TextView temperature = column.findViewById(R.id.temperature);
            TextView humidity = column.findViewById(R.id.humidity);
            TextView wind = column.findViewById(R.id.wind);
            hour.setText(DateUtils2.formatTimestamp(entry.getCode(), "HH:mm"));
            // "%.0f" rounds, so 21.6 shows as "22 °C". String.format uses the device's default
            // locale, which also sets the decimal separator of the wind text.
            temperature.setText(entry.getMinValue() == null ? "" : String.format("%.0f °C", entry.getMinValue()));
            humidity.setText(entry.getMaxValue() == null ? "" : String.format("%.0f %%", entry.getMaxValue()));
            wind.setText(entry.getAverage() == null ? "" : String.format("%.1f m/s", entry.getAverage()));
            FontFace.ubuntuBold.applyTo(getContext(), hour);
            FontFace.ubuntuRegular.applyTo(getContext(), temperature);
            FontFace.ubuntuRegular.applyTo(getContext(), humidity);
            FontFace.ubuntuRegular.applyTo(getContext(), wind);
            // Width 0 with weight 1 splits the row evenly: with four entries, each column takes a
            // quarter.
            addView(column, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
