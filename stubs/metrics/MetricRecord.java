// Stand-in for Firebase Performance TraceMetric.
package metrics;

public class MetricRecord {
}
