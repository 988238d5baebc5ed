/*
 * Stands in for the maker's org.obnolor.metropoleuv.Fragment.UvChartFrag (the UV screen's chart,
 * declared in its layout): a chart view holding the hourly UV series it is given, built by the
 * app's chart base.
 */
package org.obnolor.metropoleuv.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.charts.LineChart;

import java.util.ArrayList;

import app.weather.ui.ChartFragment;

public class UvChartFrag extends ChartFragment {

    private LineChart chart;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        chart = new LineChart(getContext());
        return chart;
    }

    /** Hourly UV indexes, newest first. */
    public void setUvChartData(ArrayList<Float> values) {
        chart.setData(createLineData(1, values, "UV", 1));
    }
}
