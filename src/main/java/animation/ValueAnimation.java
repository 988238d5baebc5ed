/*
 * getValueAt loads its arguments into a reused KeyframeValues and passes it to getValue. By
 * default getValue ignores it and returns the value set in the constructor, so subclasses that
 * override getValue decide the result.
 */
package animation;

import androidx.annotation.Nullable;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

/**
 * ValueAnimation 值动画
 */
public class ValueAnimation<T> {

    protected T value = null;
    /**
     * Reused by every getValueAt call, so its contents change on the next call.
     */
    private final KeyframeValues<T> keyframeValues = new KeyframeValues<>();

    public ValueAnimation(@Nullable T defaultValue) {
        this.value = defaultValue;
    }

    public T getValue(KeyframeValues<T> keyframeValueCallback) {
        return value;
    }

    public final T getValueAt(float linearKeyframeProgress, float interpolatedKeyframeProgress,
                              T startValue, T endValue, float startFrame, float endFrame, float frameRate) {

        T result = getValue(keyframeValues.setValues(linearKeyframeProgress, interpolatedKeyframeProgress,
                startValue, endValue, startFrame, endFrame, frameRate));
        return result;
    }


    public final void setListener(BaseKeyframeAnimation<?, ?> listener) {

    }

}
