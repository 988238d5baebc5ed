/*
 * Data holder for one entry's statistics: a code, minimum and maximum values, a count, an average,
 * a deviation and a total. Each is a boxed type that stays null until its setter runs.
 */
package app.model.measure;

public class Entry2 {

    /**
     * All fields are boxed, so a caller that unboxes a getter result into int or float must first
     * handle null for any value never set.
     */
    private Integer code;
    private Float minValue;
    private Float maxValue;
    private Integer count;
    private Float average;
    private Float deviation;
    private Integer total;

    public Integer getTotal() {
        return total;
    }

    public Integer getCount() {
        return count;
    }

    public Float getMaxValue() {
        return maxValue;
    }

    public Integer getCode() {
        return code;
    }

    public Float getMinValue() {
        return minValue;
    }

    public Float getDeviation() {
        return deviation;
    }

    public Float getAverage() {
        return average;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setMaxValue(Float maxValue) {
        this.maxValue = maxValue;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMinValue(Float minValue) {
        this.minValue = minValue;
    }

    public void setDeviation(Float deviation) {
        this.deviation = deviation;
    }

    public void setAverage(Float average) {
        this.average = average;
    }

    public void setIndex(Integer index) {

    }

    public void setName(String name) {

    }
}
