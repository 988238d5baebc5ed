/*
 * Formats Y-axis tick labels with the same per-kind decimal places as the chart value formatter,
 * so axis and value labels agree for a kind; an unrecognized kind labels every tick with the kind
 * string, and a null kind returns null.
 */
package chart;

import app.weather2.ApiConfig;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;

public class UnitValueFormatter implements YAxisValueFormatter {

    private String unit;

    public UnitValueFormatter(String unit) {
        this.unit = unit;
    }

    @Override
    public String getFormattedValue(float value, YAxis yAxis) {
        // Switching on a null String would throw, so null is handled before the switch.
        if (unit != null) {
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
            // Any other kind, for example "Pressure", labels every tick "Pressure".
            return unit;
        }
        return unit;
    }
}
