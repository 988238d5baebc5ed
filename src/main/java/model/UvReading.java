/*
 * An immutable pair of strings, set once by the constructor; only the value has a getter.
 */
package model;

/**
 * The last UV index read, as the UV screen shows it; the time it stands for is kept with it.
 */
public class UvReading {

    private final String time;
    private final String value;

    public UvReading(String time, String value) {
        this.time = time;
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
