// Stand-in for Material ShapeAppearanceModel: corner treatments, corner sizes and edges, each clockwise from the top left.
package com.google.android.material.shape;

import telemetry.ShapeAppearanceModelBuilder;

/**
 * The constructor ignores kind and leaves every corner and edge null, unlike Material's default
 * model of zero-size rounded corners.
 */
public final class ShapeAppearanceModel {
    public CornerTreatment topLeftCorner, topRightCorner, bottomRightCorner, bottomLeftCorner;
    public CornerSize topLeftCornerSize, topRightCornerSize, bottomRightCornerSize, bottomLeftCornerSize;
    public a5.e topEdge, rightEdge, bottomEdge, leftEdge;

    public ShapeAppearanceModel(int kind) {
    }

    public ShapeAppearanceModelBuilder toBuilder() {
        ShapeAppearanceModelBuilder builder = new ShapeAppearanceModelBuilder();
        builder.topLeftCorner = topLeftCorner;
        builder.topRightCorner = topRightCorner;
        builder.bottomRightCorner = bottomRightCorner;
        builder.bottomLeftCorner = bottomLeftCorner;
        builder.topLeftCornerSize = topLeftCornerSize;
        builder.topRightCornerSize = topRightCornerSize;
        builder.bottomRightCornerSize = bottomRightCornerSize;
        builder.bottomLeftCornerSize = bottomLeftCornerSize;
        builder.topEdge = topEdge;
        builder.rightEdge = rightEdge;
        builder.bottomEdge = bottomEdge;
        builder.leftEdge = leftEdge;
        return builder;
    }
}
