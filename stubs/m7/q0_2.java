// Stand-in for Firebase Performance TraceMetric (obfuscated): a named duration.
package m7;

public class q0_2 {
    public final String name;
    public final long durationUs;

    public q0_2(String name, long durationUs) {
        this.name = name;
        this.durationUs = durationUs;
    }

    @Override
    public String toString() {
        return name + " " + durationUs + "us";
    }
}
