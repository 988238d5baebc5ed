/*
 * Model object whose stored state is a priority, a scale and a rank, each read and written through
 * its own getter and setter.
 */
package app.model.measure;

public class Measurement {


    /**
     * These fields start null, so getPriority, getScale and getRank return null until the matching
     * setter is called.
     */
    private Integer priority;

    private Float scale;

    private Integer rank;

    public void setMinValue(Integer minValue) {

    }


    public void setMaxValue(Integer maxValue) {

    }


    public void setUnit(String unit) {

    }


    public void setThreshold(Float threshold) {

    }


    public void setWidth(Integer width) {

    }


    public void setLabel(String label) {

    }


    public void setColor(String color) {

    }


    public void setFormat(String format) {

    }


    public void setNote(String note) {

    }


    public void setOffset(Float offset) {

    }


    public void setWeight(Float weight) {

    }


    public void setSource(String source) {

    }


    public void setLimit(Float limit) {

    }


    public void setTolerance(Float tolerance) {

    }



    public Integer getPriority() {
        return priority;
    }

    public Float getScale() {
        return scale;
    }

    public Integer getRank() {
        return rank;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setScale(Float scale) {
        this.scale = scale;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }
}
