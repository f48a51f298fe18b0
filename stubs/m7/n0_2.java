// Stand-in for Firebase Performance TraceMetric.Builder (obfuscated).
package m7;

public class n0_2 {
    private final String name;
    private final long durationUs;

    public n0_2(String name, long durationUs) {
        this.name = name;
        this.durationUs = durationUs;
    }

    public Object build() {
        return new q0_2(name, durationUs);
    }
}
