// Stand-in for Material ShapeAppearanceModel (obfuscated j_2): corner treatments a-d, sizes e-h (clockwise), edges i-l.
package a5;

import telemetry.TransitionState;

public final class j_2 {
    public h0.t_2 a, b, c, d;
    public c_2 e, f, g, h;
    public e i, j, k, l;

    public j_2(int kind) {
    }

    public TransitionState toBuilder() {
        TransitionState builder = new TransitionState();
        builder.firstTrack = a;
        builder.secondTrack = b;
        builder.thirdTrack = c;
        builder.fourthTrack = d;
        builder.firstValue = e;
        builder.secondValue = f;
        builder.thirdValue = g;
        builder.fourthValue = h;
        builder.firstCurve = i;
        builder.secondCurve = j;
        builder.thirdCurve = k;
        builder.fourthCurve = l;
        return builder;
    }
}
