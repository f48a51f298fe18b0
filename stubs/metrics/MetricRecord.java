// Stand-in for Firebase Performance TraceMetric.
package metrics;

public class MetricRecord {
    public final String name;

    public MetricRecord(String name) {
        this.name = name;
    }
}
