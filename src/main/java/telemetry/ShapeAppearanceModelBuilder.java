/*
 * Assembles a Material ShapeAppearanceModel from four corner treatments, four corner sizes and
 * four edges. A caller constructs the builder (kind 1 for filled starting values), overwrites
 * whichever slots it needs, then calls build. Because build casts every slot to its expected type,
 * a slot holding the wrong kind of object throws ClassCastException, while a null slot is carried
 * over as null.
 */
package telemetry;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * The builder of a ShapeAppearanceModel: twelve untyped slots, four each for corner treatments,
 * corner sizes and edges. build copies them into a ShapeAppearanceModel.
 */
public final class ShapeAppearanceModelBuilder {
    
    /**
     * Corner treatments, clockwise from top left; build casts each one to CornerTreatment.
     */
    public Object topLeftCorner;
    public Object topRightCorner;
    public Object bottomRightCorner;
    public Object bottomLeftCorner;
    /**
     * Corner sizes in the same clockwise order; build casts each one to CornerSize.
     */
    public Object topLeftCornerSize;
    public Object topRightCornerSize;
    public Object bottomRightCornerSize;
    public Object bottomLeftCornerSize;
    /**
     * Edges, clockwise from the top; build casts each one to a5.e.
     */
    public Object topEdge;
    public Object rightEdge;
    public Object bottomEdge;
    public Object leftEdge;

    public static void normalizeTarget(CornerTreatment target) {
        if (target instanceof RoundedCornerTreatment) {
            ((RoundedCornerTreatment) target).getClass();
        } else if (target instanceof CutCornerTreatment) {
            ((CutCornerTreatment) target).getClass();
        }
    }

    public final ShapeAppearanceModel build() {
        // Whatever this constructor puts in these twelve fields is replaced below, since every one
        // of them is assigned from a slot.
        ShapeAppearanceModel state = new ShapeAppearanceModel(0);
        // A null slot leaves the model's field null rather than keeping a default.
        state.topLeftCorner = (CornerTreatment) this.topLeftCorner;
        state.topRightCorner = (CornerTreatment) this.topRightCorner;
        state.bottomRightCorner = (CornerTreatment) this.bottomRightCorner;
        state.bottomLeftCorner = (CornerTreatment) this.bottomLeftCorner;
        state.topLeftCornerSize = (CornerSize) this.topLeftCornerSize;
        state.topRightCornerSize = (CornerSize) this.topRightCornerSize;
        state.bottomRightCornerSize = (CornerSize) this.bottomRightCornerSize;
        state.bottomLeftCornerSize = (CornerSize) this.bottomLeftCornerSize;
        state.topEdge = (a5.e) this.topEdge;
        state.rightEdge = (a5.e) this.rightEdge;
        state.bottomEdge = (a5.e) this.bottomEdge;
        state.leftEdge = (a5.e) this.leftEdge;
        return state;
    }

    /**
     * Only kind == 1 fills the slots, with every value starting at 0.0f. Any other kind leaves all
     * twelve null, the same as the no-argument constructor.
     */
    public ShapeAppearanceModelBuilder(int kind) {
        if (kind != 1) {
            return;
        }
        // Each slot gets its own new instance, so no two slots share a treatment, size or edge
        // object.
        this.topLeftCorner = new RoundedCornerTreatment();
        this.topRightCorner = new RoundedCornerTreatment();
        this.bottomRightCorner = new RoundedCornerTreatment();
        this.bottomLeftCorner = new RoundedCornerTreatment();
        this.topLeftCornerSize = new AbsoluteCornerSize(0.0f);
        this.topRightCornerSize = new AbsoluteCornerSize(0.0f);
        this.bottomRightCornerSize = new AbsoluteCornerSize(0.0f);
        this.bottomLeftCornerSize = new AbsoluteCornerSize(0.0f);
        this.topEdge = new a5.e();
        this.rightEdge = new a5.e();
        this.bottomEdge = new a5.e();
        this.leftEdge = new a5.e();
    }

    /**
     * Leaves all twelve slots null, so calling build right away gives a model whose twelve fields
     * are all null.
     */
    public ShapeAppearanceModelBuilder() {
    }
}
