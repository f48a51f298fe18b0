// Stand-in for Lottie's AnimatableTransform model: one optional animatable value per transform property.
package model;

public final class AnimatableTransform {
    public AnimatableValue anchorPoint;
    public AnimatableValue position;
    public AnimatableValue scale;
    public AnimatableValue rotation;
    public AnimatableValue skew;
    public AnimatableValue skewAngle;
    public AnimatableValue opacity;
    public AnimatableValue startOpacity;
    public AnimatableValue endOpacity;
    public boolean autoOrient;
}
