// Stand-in for Firebase Performance NetworkRequestMetric.
package metrics;

public class PrivacyContextModel {
}
