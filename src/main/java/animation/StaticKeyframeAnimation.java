/*
 * Holds one fixed value and routes every read through a value callback. The keyframe list is empty
 * and progress is stored directly. getValue hands the fixed value, as both start and end, to the
 * callback along with the current progress.
 */
package animation;

import java.util.Collections;

import value.LottieValueCallback;
import value.Keyframe;

public final class StaticKeyframeAnimation extends BaseKeyframeAnimation {
  public final Object value;

  public StaticKeyframeAnimation(LottieValueCallback callback, Object staticValue) {
    super(Collections.emptyList());
    setValueCallback(callback);
    this.value = staticValue;
  }

  @Override
  public final float getIntrinsicProgress() {
    return 1;
  }

  @Override
  public final Object getValue() {
    return valueCallback.computeValue(0f, 0f, value, value, progress, progress, progress);
  }

  @Override
  public final void onValueChanged() {
    if (valueCallback != null) {
      // Listeners are notified only once a callback has been set.
      super.onValueChanged();
    }
  }

  @Override
  public final void setProgress(float progress) {
    this.progress = progress;
  }

  @Override
  public final Object value(Keyframe keyframe, float f) {
    return getValue();
  }
}
