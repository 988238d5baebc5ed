/*
 * Formats chart data values according to a measurement kind given at construction. Each known kind
 * picks a number of decimal places for ApiConfig.formatNumber. An unknown kind makes every value
 * render as that kind string itself, and a null kind returns null.
 */
package chart;

import app.weather2.ApiConfig;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class ChartValueFormatter implements ValueFormatter {

    private String unit;

    public ChartValueFormatter(String unit) {
        this.unit = unit;
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {

        // Switching on a null String throws a NullPointerException, so this check has to come
        // first.
        if (unit != null) {

            // Decimal places per kind are Temperature and Humidity 1, WindSpeed and
            // RainAccumulation 2, and WindDirection and UV 0; the float goes in as its string
            // form, for example 12.5f becomes "12.5".
            switch (unit) {
                case "Temperature":
                    return ApiConfig.formatNumber(value + "", 1);
                case "Humidity":
                    return ApiConfig.formatNumber(value + "", 1);
                case "WindSpeed":
                    return ApiConfig.formatNumber(value + "", 2);
                case "WindDirection":
                    return ApiConfig.formatNumber(value + "", 0);
                case "RainAccumulation":
                    return ApiConfig.formatNumber(value + "", 2);
                case "UV":
                    return ApiConfig.formatNumber(value + "", 0);
            }

            // Unmatched kinds return the kind label itself in place of the number.
            return unit;
        }

        return unit;
    }

}
