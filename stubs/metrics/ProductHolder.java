// Stand-in for Firebase Performance GaugeMetric.
package metrics;

public class ProductHolder {
}
