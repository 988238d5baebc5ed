/*
 * Shows one highlighted chart value as a whole number in a marker placed so its horizontal center
 * and bottom edge sit at the highlighted point; candle entries show their high, every other entry
 * shows its plain value.
 */
package chart;

import android.content.Context;
import android.widget.TextView;

import app.res.Ids;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;

public class ChartMarkerView extends MarkerView {

    private final TextView valueText;

    public ChartMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        // The layout passed in must contain a TextView with this id, because refreshContent writes
        // every value into it.
        valueText = (TextView) findViewById(Ids.markerText);
    }

    @Override
    public int getXOffset(float xpos) {
        // A negative half width shifts the marker left so that it is centered on the point.
        return -(getWidth() / 2);
    }

    @Override
    public int getYOffset(float ypos) {
        return -getHeight();
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Candle entries are tested first so that they show their high rather than the generic
        // value.
        if (e instanceof CandleEntry) {
            CandleEntry ce = (CandleEntry) e;
            valueText.setText("" + Utils.formatNumber(ce.getHigh(), 0, true));
        } else {
            valueText.setText("" + Utils.formatNumber(e.getVal(), 0, true));
        }
    }
}
