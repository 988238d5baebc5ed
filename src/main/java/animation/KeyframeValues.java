/*
 * Holds the start and end values from the latest setValues call and returns itself; the progress,
 * frame and rate arguments are not stored.
 */
package animation;

public class KeyframeValues<T> {
    private T startValue;
    private T endValue;

    public KeyframeValues<T> setValues(float linearKeyframeProgress, float interpolatedKeyframeProgress, T startValue, T endValue, float startFrame, float endFrame, float frameRate) {
        this.startValue = startValue;
        this.endValue = endValue;
        return this;
    }
}
