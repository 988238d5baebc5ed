/*
 * Builds line-chart data for a series of readings taken at a fixed step in hours, with x-axis
 * labels counting back from the current hour and a legend naming the measurement and the span
 * covered. Subclasses call createLineData once the view exists. onCreateView loads the typeface
 * that createLineData applies to the value text, so a subclass that overrides onCreateView must
 * still call super for the font to be set.
 */
package app.weather.ui;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.obnolor.metropolitain.R;
import chart.ChartValueFormatter;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.Calendar;

public abstract class ChartFragment extends Fragment {

    /**
     * Null until onCreateView runs; createLineData passes it to the chart data as it stands.
     */
    private Typeface typeface;

    /**
     * Each of the count passes builds one data set from the same values, so count sets how many
     * identical lines are drawn. xVals is filled only inside that loop, so count must be at least
     * 1 for any label to be set. period is the step in hours between two readings.
     */
    protected LineData createLineData(int count, ArrayList<Float> values, String type, int period)
    {
        ArrayList<LineDataSet> dataSets = new ArrayList<LineDataSet>();

        String[] xVals = new String[values.size()];

        // Total hours covered, shown in the legend; 24 readings one hour apart give 24.
        int duration = period * values.size();

        for(int z = 0; z < count; z++) {

            ArrayList<Entry> valueSet1 = new ArrayList<Entry>();

            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);

            for (int i = 0; i < values.size(); i++) {

                float value = values.get(i);

                Entry entry = new Entry(value, i);
                valueSet1.add(entry);

                int currentHourOfTheDay = calendar.get(Calendar.HOUR_OF_DAY);

                // Adds enough whole days to keep tempHours non-negative, so the modulo below stays
                // in 0..23. period * i is at most duration minus period, which is below shift *
                // 24. With duration 24, shift is 2 and 48 hours are added.
                int shift = (duration / 24) + 1;

                // Hour-of-day label for this point, counting back from the current hour
                int tempHours = currentHourOfTheDay - (period * i) + ( shift * 24);
                // At 03h with period 1, i = 5 gives 3 - 5 + 48 = 46, and 46 % 24 = 22, so the
                // label is 22h.
                int hours = tempHours % 24;

                // Labels are stored in reverse, so reading i = 0 (the current hour) labels the
                // last x slot and the oldest reading labels the first.
                xVals[values.size() - i -1 ] = String.format("%01dh", hours);
            }

            // The type string is mapped to an index for the label switch below; a null or
            // unrecognised type keeps -1, and the label stays "--".
            int type_index = -1;

            if (type != null)
            {
                switch (type)
                {
                    case "UV":
                        type_index = 1;
                        break;

                    case "Temperature":
                        type_index = 5;
                        break;

                    case "Humidity":
                        type_index = 2;
                        break;

                    case "RainAccumulation":
                        type_index = 3;
                        break;

                    case "WindSpeed":
                        type_index = 4;
                        break;

                    case "WindDirection":
                        type_index = 0;
                        break;
                }
            }

            String label = "--";

            switch (type_index)
            {
                case 0: {
                    label = getResources().getString(R.string.wind_direction);
                }
                break;
                case 1: {
                    label = getResources().getString(R.string.uv);
                }
                break;
                case 2: {
                    label = getResources().getString(R.string.humidity);
                }
                break;
                case 3: {
                    label = getResources().getString(R.string.rain_accumulation);
                }
                break;
                case 4: {
                    label = getResources().getString(R.string.wind_speed);
                }
                break;
                case 5: {
                    label = getResources().getString(R.string.temperature);
                }
                break;
            }

            // The legend joins the chart title, the measurement label and the span in hours, with
            // the 24 from 24 hourly readings in the brackets.
            LineDataSet d1 = new LineDataSet(valueSet1, getResources().getString(R.string.chart_title) + " "+label+" ("+duration+" "+getResources().getString(R.string.hours)+")");

            d1.setColor(Color.parseColor("#446CB3"));
            // The formatter receives the raw type string, including null when no type was given.
            d1.setValueFormatter(new ChartValueFormatter(type));
            dataSets.add(d1);
        }

        LineData data = new LineData(xVals, dataSets);

        data.setValueTypeface(this.typeface);

        return data;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The font file is read from the app assets each time the view is created; getActivity()
        // is non-null here because the fragment is attached.
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Regular.ttf");

        // Fragment's own view is returned, so a subclass supplies its layout by overriding this
        // method and calling super first to get the typeface loaded.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

}
