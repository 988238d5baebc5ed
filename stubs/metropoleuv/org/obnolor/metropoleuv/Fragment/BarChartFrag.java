/*
 * Stands in for the maker's org.obnolor.metropoleuv.Fragment.BarChartFrag (the weather station
 * screen's chart, declared in its layout): a chart view holding the series of the chosen sensor
 * type, built by the app's chart base from the values it is given.
 */
package org.obnolor.metropoleuv.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.charts.LineChart;

import java.util.ArrayList;

import app.weather.ui.ChartFragment;

public class BarChartFrag extends ChartFragment {

    private LineChart chart;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        chart = new LineChart(getContext());
        return chart;
    }

    /**
     * Values newest first, two hours apart, except UV readings, one hour apart.
     */
    public void setChartData(ArrayList<Float> values, String type) {
        chart.setData(createLineData(1, values, type, "UV".equals(type) ? 1 : 2));
    }
}
