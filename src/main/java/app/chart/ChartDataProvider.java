/*
 * Supplies hellocharts line-chart data on request to the code that draws the chart.
 */
package app.chart;

import lecho.lib.hellocharts.model.LineChartData;

public interface ChartDataProvider {
    LineChartData getLineChartData();
}
