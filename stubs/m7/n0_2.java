// Stand-in for Firebase Performance TraceMetric.Builder (obfuscated).
package m7;

public class n0_2 {
    private String name;
    private long durationUs;

    public Object build() {
        return new q0_2(name, durationUs);
    }
}
