package app.chart;

public interface ChartDataProvider {
    /**
     * Supplies the data for a line chart.
     */
    LineChartData getLineChartData();
}
