/*
 * Holds a public float array that starts empty rather than null.
 */
package app.format;

public class FloatArrayHolder {
    public float[] values = new float[0];
}
