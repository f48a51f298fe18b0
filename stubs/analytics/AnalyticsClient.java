// Stand-in for an analytics SDK client that is only cast to here.
package analytics;

public class AnalyticsClient {
}
