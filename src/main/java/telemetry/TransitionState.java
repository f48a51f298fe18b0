package telemetry;

/**
 * Twelve untyped slots, four each for tracks, values and curves. toAnimationState copies them into
 * an a5.j_2.
 */
public final class TransitionState {
    
    public Object firstTrack;
    public Object secondTrack;
    public Object thirdTrack;
    public Object fourthTrack;
    public Object firstValue;
    public Object secondValue;
    public Object thirdValue;
    public Object fourthValue;
    public Object firstCurve;
    public Object secondCurve;
    public Object thirdCurve;
    public Object fourthCurve;

    public static void normalizeTarget(h0.t_2 target) {
        if (target instanceof a5.i_2) {
            ((a5.i_2) target).getClass();
        } else if (target instanceof a5.d) {
            ((a5.d) target).getClass();
        }
    }

    /**
     * Each slot is cast to the type of its target field. A slot holding another type throws
     * ClassCastException, and a null slot is copied as null.
     */
    public final a5.j_2 toAnimationState() {
        a5.j_2 state = new a5.j_2(0);
        state.a = (h0.t_2) this.firstTrack;
        state.b = (h0.t_2) this.secondTrack;
        state.c = (h0.t_2) this.thirdTrack;
        state.d = (h0.t_2) this.fourthTrack;
        state.e = (a5.c_2) this.firstValue;
        state.f = (a5.c_2) this.secondValue;
        state.g = (a5.c_2) this.thirdValue;
        state.h = (a5.c_2) this.fourthValue;
        state.i = (a5.e) this.firstCurve;
        state.j = (a5.e) this.secondCurve;
        state.k = (a5.e) this.thirdCurve;
        state.l = (a5.e) this.fourthCurve;
        return state;
    }

    /**
     * Only i == 1 fills the slots, with every value starting at 0.0f. Any other i leaves all
     * twelve null, the same as the no-argument constructor.
     */
    public TransitionState(int i) {
        if (i != 1) {
            return;
        }
        this.firstTrack = new a5.i_2();
        this.secondTrack = new a5.i_2();
        this.thirdTrack = new a5.i_2();
        this.fourthTrack = new a5.i_2();
        this.firstValue = new a5.a_2(0.0f);
        this.secondValue = new a5.a_2(0.0f);
        this.thirdValue = new a5.a_2(0.0f);
        this.fourthValue = new a5.a_2(0.0f);
        this.firstCurve = new a5.e();
        this.secondCurve = new a5.e();
        this.thirdCurve = new a5.e();
        this.fourthCurve = new a5.e();
    }

    public TransitionState() {
    }
}
