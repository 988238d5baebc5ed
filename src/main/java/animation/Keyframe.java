/*
 * Describes one animation segment that goes from a start value to an end value between two frames,
 * with an optional interpolator. Frames are turned into progress fractions of the composition's
 * frame range. Those fractions and the unboxed int or float values are computed on first use and
 * cached in fields. A keyframe built from a single value has no composition and covers the whole
 * progress range from 0 to 1.
 */
package animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;

/**
 * Keyframe 关键帧
 */
public class Keyframe<T> {
  /**
   * When null, getStartProgress and getEndProgress skip the frame math and return 0 and 1.
   */
  private final LottieComposition composition;
  public final T startValue;
  public T endValue;
  public final Interpolator interpolator;
  public final float startFrame;
  @Nullable public Float endFrame;

  public PointF startPoint = null;
  public PointF endPoint = null;

  // Sentinel values mark the cached values as not yet computed
  private float startValueFloat = -3.9876458E6f;
  private float endValueFloat = -3.9876458E6f;

  /**
   * If a real value equals one of these sentinels, its getter repeats the cast on every call and
   * gets the same result.
   */
  private int startValueInt = 784923401;
  private int endValueInt = 784923401;

  /**
   * Float.MIN_VALUE is the smallest positive float, not a negative number, so a computed progress
   * of exactly 0 is still cached.
   */
  private float startProgress = Float.MIN_VALUE;
  private float endProgress = Float.MIN_VALUE;

  public Keyframe(LottieComposition composition, @Nullable T startValue, @Nullable T endValue,
                  @Nullable Interpolator interpolator, float startFrame, @Nullable Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  public Keyframe(T value) {
    composition = null;
    this.startValue = value;
    this.endValue = value;
    this.interpolator = null;
    this.startFrame = Float.MIN_VALUE;
    this.endFrame = Float.MAX_VALUE;
  }

  public boolean hasNoInterpolator() {
    return interpolator == null;
  }


  /**
   * Whether this keyframe contiains the given progress
   * 此关键帧是否包含给出的进度
   * @param progress query
   */
  public boolean containsProgress(float progress) {
    // The range is half-open: with progress 0.25 to 0.75, 0.25 is contained and 0.75 belongs to
    // the next keyframe.
    return progress >= getStartProgress() && progress < getEndProgress();
  }

  public float getStartProgress() {
    if (composition == null) {
      return 0f;
    }
    if (startProgress == Float.MIN_VALUE) {
      // Example: startFrame 30 in a composition starting at frame 0 with 60 frames gives (30 - 0)
      // / 60 = 0.5.
      startProgress = (startFrame - composition.getStartFrame()) / composition.getDurationFrames();
    }
    return startProgress;
  }

  public float getEndProgress() {
    if (composition == null) {
      return 1f;
    }
    if (endProgress == Float.MIN_VALUE) {
      if (endFrame == null) {
        endProgress = 1f;
      } else {
        float startProgress = getStartProgress();
        float durationFrames = endFrame - startFrame;
        // Continuing that example, endFrame 45 spans 15 frames, and 15 / 60 = 0.25, so the end
        // progress is 0.5 + 0.25 = 0.75.
        float durationProgress = durationFrames / composition.getDurationFrames();
        endProgress = startProgress + durationProgress;
      }
    }
    return endProgress;
  }

  @SuppressWarnings("unchecked")
  public int getStartValueInt() {
    if (startValueInt == 784923401) {
      // Throws ClassCastException if startValue is not an Integer, and NullPointerException when
      // unboxing a null value.
      startValueInt = (Integer) startValue;
    }
    return startValueInt;
  }

  @SuppressWarnings("unchecked")
  public int getEndValueInt() {
    if (endValueInt == 784923401) {
      endValueInt = (Integer) endValue;
    }
    return endValueInt;
  }

  @SuppressWarnings("unchecked")
  public float getStartValueFloat() {
    if (startValueFloat == -3.9876458E6f) {
      startValueFloat = (Float) startValue;
    }
    return startValueFloat;
  }

  @SuppressWarnings("unchecked")
  public float getEndValueFloat() {
    if (endValueFloat == -3.9876458E6f) {
      endValueFloat = (Float) endValue;
    }
    return endValueFloat;
  }

  @Override
  public String toString() {
    return "Keyframe{" +
        "startValue=" + startValue +
        ", endValue=" + endValue +
        ", startFrame=" + startFrame +
        ", endFrame=" + endFrame +
        ", interpolator=" + interpolator +
        '}';
  }
}
