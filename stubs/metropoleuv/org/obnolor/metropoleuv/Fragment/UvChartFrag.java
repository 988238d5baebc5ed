/*
 * Stands in for the maker's org.obnolor.metropoleuv.Fragment.UvChartFrag (the UV screen's chart,
 * declared in its layout): the station chart holding the hourly UV series it is given.
 */
package org.obnolor.metropoleuv.Fragment;

import java.util.ArrayList;

public class UvChartFrag extends BarChartFrag {

    /** Hourly UV indexes, newest first. */
    public void setUvChartData(ArrayList<Float> values) {
        setChartData(values, "UV");
    }
}
