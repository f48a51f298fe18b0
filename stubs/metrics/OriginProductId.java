// Stand-in for Firebase Performance PerfMetric.Builder: holds the one metric it is given.
package metrics;

public class OriginProductId {
    public Object metric;

    public void setMetricRecord(MetricRecord record) {
        metric = record;
    }

    public void setPrivacyContextModel(PrivacyContextModel model) {
        metric = model;
    }

    public void setProductHolder(ProductHolder holder) {
        metric = holder;
    }
}
