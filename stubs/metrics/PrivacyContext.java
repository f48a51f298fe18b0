// Stand-in for Firebase Performance PerfMetric: newBuilder starts one.
package metrics;

public class PrivacyContext {
    public static OriginProductId newBuilder() {
        return new OriginProductId();
    }
}
