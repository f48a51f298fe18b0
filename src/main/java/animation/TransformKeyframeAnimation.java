/*
 * Builds animations for a layer's anchor point, position, scale, rotation, skew, skew angle and
 * three opacities from a transform model. It registers them with a layer and a listener, then
 * composes their current values into one Matrix. applyValueCallback lets a caller override a
 * property, creating a StaticKeyframeAnimation or a one-keyframe FloatKeyframeAnimation when the
 * model had none. getMatrix and getMatrixForRepeater both reset and return the same shared matrix
 * field, so a caller must copy it before the next call if it needs to keep it.
 */
package animation;

import android.graphics.Matrix;
import android.graphics.PointF;

import java.util.Collections;

import layer.BaseLayer;
import model.AnimatableTransform;
import property.LottieProperty;
import value.LottieValueCallback;
import value.Keyframe;
import value.ScaleXY;

public final class TransformKeyframeAnimation {

  /**
   * Each animation field is null when the model lacks that property, until applyValueCallback
   * fills it in. The fields are non-final because that call replaces null ones.
   */
  public BaseKeyframeAnimation anchorPointAnimation;
  public BaseKeyframeAnimation positionAnimation;
  public BaseKeyframeAnimation scaleAnimation;
  public BaseKeyframeAnimation rotationAnimation;
  public FloatKeyframeAnimation skew;
  public FloatKeyframeAnimation skewAngle;
  public BaseKeyframeAnimation startOpacity;
  public BaseKeyframeAnimation endOpacity;

  public BaseKeyframeAnimation opacity;
  /**
   * When true, getMatrix rotates along the direction of motion and ignores rotationAnimation.
   */
  public final boolean autoOrient;

  public TransformKeyframeAnimation(AnimatableTransform transform) {
    this.anchorPointAnimation = transform.anchorPoint == null ? null : transform.anchorPoint.createAnimation();
    this.positionAnimation = transform.position == null ? null : transform.position.createAnimation();
    this.scaleAnimation = transform.scale == null ? null : transform.scale.createAnimation();
    this.rotationAnimation = transform.rotation == null ? null : transform.rotation.createAnimation();

    // The model's skew and skewAngle must create FloatKeyframeAnimation instances or this cast
    // fails; getMatrix reads both through getFloatValue.
    this.skew = transform.skew == null ? null : (FloatKeyframeAnimation) transform.skew.createAnimation();

    // The skew matrices and the scratch array are always allocated: applyValueCallback can add a
    // skew animation later, and getMatrix then uses them.
    skewRotateMatrix = new Matrix();
    shearMatrix = new Matrix();
    skewRotateBackMatrix = new Matrix();
    skewValues = new float[9];

    this.skewAngle = transform.skewAngle == null ? null : (FloatKeyframeAnimation) transform.skewAngle.createAnimation();
    if (transform.opacity != null) {
      this.opacity = transform.opacity.createAnimation();
    } else {
      opacity = null;
    }

    if (transform.startOpacity != null) {
      this.startOpacity = transform.startOpacity.createAnimation();
    } else {
      startOpacity = null;
    }

    if (transform.endOpacity != null) {
      this.endOpacity = transform.endOpacity.createAnimation();
    } else {
      endOpacity = null;
    }

    this.autoOrient = transform.autoOrient;
  }

  /**
   * All nine fields are passed to the layer as they are, null ones included.
   */
  public final void addAnimationsToLayer(BaseLayer baseLayer) {
    baseLayer.addAnimation(opacity);
    baseLayer.addAnimation(startOpacity);
    baseLayer.addAnimation(endOpacity);
    baseLayer.addAnimation(anchorPointAnimation);
    baseLayer.addAnimation(positionAnimation);
    baseLayer.addAnimation(scaleAnimation);
    baseLayer.addAnimation(rotationAnimation);
    baseLayer.addAnimation(skew);
    baseLayer.addAnimation(skewAngle);
  }

  /**
   * Registers the same listener on every non-null animation, so a change to any transform property
   * notifies it. Animations created later by applyValueCallback are not covered unless this runs
   * again.
   */
  public final void addListener(AnimationListener listener) {
    if (opacity != null) {
      opacity.addUpdateListener(listener);
    }
    if (startOpacity != null) {
      startOpacity.addUpdateListener(listener);
    }
    if (endOpacity != null) {
      endOpacity.addUpdateListener(listener);
    }
    if (anchorPointAnimation != null) {
      anchorPointAnimation.addUpdateListener(listener);
    }
    if (positionAnimation != null) {
      positionAnimation.addUpdateListener(listener);
    }
    if (scaleAnimation != null) {
      scaleAnimation.addUpdateListener(listener);
    }
    if (rotationAnimation != null) {
      rotationAnimation.addUpdateListener(listener);
    }
    if (skew != null) {
      skew.addUpdateListener(listener);
    }
    if (skewAngle != null) {
      skewAngle.addUpdateListener(listener);
    }
  }

  /**
   * Returns true if property is one of the transform keys handled here, false otherwise. An
   * existing animation just gets the callback. A missing one is replaced by a static animation
   * whose neutral default (a new PointF, a new ScaleXY, rotation 0, opacity 100) is passed to the
   * callback as both start and end. Position X and Y apply only when position is a
   * SplitDimensionPathKeyframeAnimation; otherwise they fall through to return false.
   */
  public final boolean applyValueCallback(
      LottieValueCallback callback, Object property) {
    if (property == LottieProperty.TRANSFORM_ANCHOR_POINT) {
      if (anchorPointAnimation == null) {
        anchorPointAnimation = new StaticKeyframeAnimation(callback, new PointF());
      } else {
        anchorPointAnimation.setValueCallback(callback);
      }
    } else if (property == LottieProperty.TRANSFORM_POSITION) {
      if (positionAnimation == null) {
        positionAnimation = new StaticKeyframeAnimation(callback, new PointF());
      } else {
        positionAnimation.setValueCallback(callback);
      }
    } else if (property == LottieProperty.TRANSFORM_POSITION_X
        && positionAnimation instanceof SplitDimensionPathKeyframeAnimation) {
      ((SplitDimensionPathKeyframeAnimation) positionAnimation).xValueCallback = callback;
    } else if (property == LottieProperty.TRANSFORM_POSITION_Y
        && positionAnimation instanceof SplitDimensionPathKeyframeAnimation) {
      ((SplitDimensionPathKeyframeAnimation) positionAnimation).yValueCallback = callback;
    } else if (property == LottieProperty.TRANSFORM_SCALE) {
      if (scaleAnimation == null) {
        scaleAnimation = new StaticKeyframeAnimation(callback, new ScaleXY());
      } else {
        scaleAnimation.setValueCallback(callback);
      }
    } else if (property == LottieProperty.TRANSFORM_ROTATION) {
      if (rotationAnimation == null) {
        rotationAnimation = new StaticKeyframeAnimation(callback, 0f);
      } else {
        rotationAnimation.setValueCallback(callback);
      }
    } else if (property == LottieProperty.TRANSFORM_OPACITY) {
      if (opacity == null) {
        // The opacity default is the Integer 100, while start and end opacity use the Float 100f.
        opacity = new StaticKeyframeAnimation(callback, 100);
      } else {
        opacity.setValueCallback(callback);
      }
    } else if (property == LottieProperty.TRANSFORM_START_OPACITY) {
      if (startOpacity == null) {
        startOpacity = new StaticKeyframeAnimation(callback, 100f);
      } else {
        startOpacity.setValueCallback(callback);
      }
    } else if (property == LottieProperty.TRANSFORM_END_OPACITY) {
      if (endOpacity == null) {
        endOpacity = new StaticKeyframeAnimation(callback, 100f);
      } else {
        endOpacity.setValueCallback(callback);
      }
    } else if (property == LottieProperty.TRANSFORM_SKEW) {
      if (skew == null) {
        // Skew gets a real FloatKeyframeAnimation with a single 0 keyframe rather than a static
        // one, because the skew fields are typed FloatKeyframeAnimation and getMatrix reads
        // getFloatValue.
        skew = new FloatKeyframeAnimation(Collections.singletonList(new Keyframe(0f)));
      }
      skew.setValueCallback(callback);
    } else if (property == LottieProperty.TRANSFORM_SKEW_ANGLE) {
      if (skewAngle == null) {
        skewAngle = new FloatKeyframeAnimation(Collections.singletonList(new Keyframe(0f)));
      }
      skewAngle.setValueCallback(callback);
    } else {
      return false;
    }
    return true;
  }

  /**
   * Shared output of getMatrix and getMatrixForRepeater; each call resets and overwrites it.
   */
  public final Matrix matrix = new Matrix();
  public final Matrix skewRotateMatrix;
  public final Matrix shearMatrix;
  public final Matrix skewRotateBackMatrix;
  public final float[] skewValues;

  /**
   * Clears the nine-entry scratch array before each skew matrix is filled, so no entry from the
   * previous matrix carries over.
   */
  public final void resetSkewValues() {
    for (int i = 0; i < 9; i++) {
      skewValues[i] = 0;
    }
  }

  /**
   * Builds the transform by pre-multiplying, so the last step added is the first to act on a
   * point. A point is moved by minus the anchor, scaled, skewed, rotated, then translated by
   * position. Steps whose value is identity (zero offset, scale 1, rotation 0) are skipped.
   */
  public final Matrix getMatrix() {
    matrix.reset();

    if (positionAnimation != null) {
      PointF position = (PointF) positionAnimation.getValue();
      // A null value from the animation is skipped rather than translated.
      if (position != null && (position.x != 0 || position.y != 0)) {
        matrix.preTranslate(position.x, position.y);
      }
    }

    if (autoOrient) {
      if (positionAnimation != null) {
        // Reads the value at the current progress and at 0.0001 past it, then restores progress so
        // the animation is left where it was. For a step from (10,10) to (10,20), the angle is
        // atan2(10, 0) = 90 degrees.
        float progress = positionAnimation.progress;
        PointF position = (PointF) positionAnimation.getValue();
        float x = position.x;
        float y = position.y;

        // Sample a point slightly ahead to find the direction of motion
        positionAnimation.setProgress(progress + 0.0001f);
        PointF newPosition = (PointF) positionAnimation.getValue();
        positionAnimation.setProgress(progress);

        float rotation = (float)Math.toDegrees(Math.atan2(newPosition.y - y, newPosition.x - x));
        matrix.preRotate(rotation);
      }
    } else{
      BaseKeyframeAnimation rotationAnimation = this.rotationAnimation;
      if (rotationAnimation != null) {
        // A static rotation returns its boxed Float from getValue; a keyframed one must be a
        // FloatKeyframeAnimation.
        float rotation = rotationAnimation instanceof StaticKeyframeAnimation
            ? (Float) rotationAnimation.getValue() : (
            (FloatKeyframeAnimation) rotationAnimation).getFloatValue();
        if (rotation != 0) {
          matrix.preRotate(rotation);
        }
      }
    }

    if (skew != null) {
      // Since cos(90 - a) = sin(a) and sin(90 - a) = cos(a), "sin" holds sin(skewAngle) and
      // "cos" holds cos(skewAngle). Without a skewAngle they are 0 and 1, the same as a skew
      // angle of 0.
      float sin = skewAngle == null
          ? 0
          : (float)Math.cos(Math.toRadians(-skewAngle.getFloatValue() + 90));
      float cos = skewAngle == null
          ? 1
          : (float)Math.sin(Math.toRadians(-skewAngle.getFloatValue() + 90));
      // aTan is the shear factor; a skew of 45 degrees gives tan 45 = 1.
      float aTan = (float)Math.tan(Math.toRadians(skew.getFloatValue()));

      resetSkewValues();
      // Rows [sin, cos; -cos, sin] form a rotation. The third matrix, [sin, -cos; cos, sin], is
      // its transpose and so its inverse, which rotates the frame back after the shear.
      skewValues[Matrix.MSCALE_X] = sin;
      skewValues[Matrix.MSKEW_X] = cos;
      skewValues[Matrix.MSKEW_Y] = -cos;
      skewValues[Matrix.MSCALE_Y] = sin;
      skewValues[Matrix.MPERSP_2] = 1;
      skewRotateMatrix.setValues(skewValues);

      resetSkewValues();
      // Shear matrix [1, 0; aTan, 1]: each point's y gains aTan times its x.
      skewValues[Matrix.MSCALE_X] = 1;
      skewValues[Matrix.MSKEW_Y] = aTan;
      skewValues[Matrix.MSCALE_Y] = 1;
      skewValues[Matrix.MPERSP_2] = 1;
      shearMatrix.setValues(skewValues);

      resetSkewValues();
      skewValues[Matrix.MSCALE_X] = sin;
      skewValues[Matrix.MSKEW_X] = -cos;
      skewValues[Matrix.MSKEW_Y] = cos;
      skewValues[Matrix.MSCALE_Y] = sin;
      skewValues[Matrix.MPERSP_2] = 1;
      skewRotateBackMatrix.setValues(skewValues);

      // The products give back * shear * rotate, so a point is rotated, sheared along the
      // skew-angle axis, then rotated back. Pre-multiplying that into matrix makes the skew act
      // after scale and anchor.
      shearMatrix.preConcat(skewRotateMatrix);
      skewRotateBackMatrix.preConcat(shearMatrix);
      matrix.preConcat(skewRotateBackMatrix);
    }

    if (scaleAnimation != null) {
      ScaleXY scale = (ScaleXY) scaleAnimation.getValue();
      if (scale != null && (scale.scaleX != 1|| scale.scaleY != 1)) {
        matrix.preScale(scale.scaleX, scale.scaleY);
      }
    }
    if (anchorPointAnimation != null) {
      PointF anchorPoint = (PointF) anchorPointAnimation.getValue();
      if (anchorPoint != null && (anchorPoint.x != 0 || anchorPoint.y != 0)) {
        // Shifting by minus the anchor point makes the scale, skew and rotation act around the
        // anchor.
        matrix.preTranslate(-anchorPoint.x, -anchorPoint.y);
      }
    }
    return matrix;
  }

  /**
   * Scales each part of the transform by amount: position is multiplied by it, scale is raised to
   * its power, and rotation is multiplied by it around the anchor point. With amount 2, position
   * (5,0), scale 1.5 and rotation 30, the result translates (10,0), scales 2.25 and rotates 60
   * degrees. There is no skew, auto-orient or anchor translation here.
   */
  public final Matrix getMatrixForRepeater(float amount) {
    PointF position = positionAnimation == null ? null : (PointF) positionAnimation.getValue();
    ScaleXY scale = scaleAnimation == null ? null : (ScaleXY) scaleAnimation.getValue();

    matrix.reset();
    if (position != null) {
      matrix.preTranslate(position.x * amount, position.y * amount);
    }
    if (scale != null) {
      double amountForScale = (double) amount;
      matrix.preScale((float) Math.pow(scale.scaleX, amountForScale), (float) Math.pow(scale.scaleY, amountForScale));
    }
    if (rotationAnimation != null) {
      float rotation = (Float) rotationAnimation.getValue();
      PointF anchorPoint = anchorPointAnimation == null ? null : (PointF) anchorPointAnimation.getValue();
      matrix.preRotate(rotation * amount, anchorPoint == null ? 0 : anchorPoint.x,
          anchorPoint == null ? 0 : anchorPoint.y);
    }
    return matrix;
  }
}
