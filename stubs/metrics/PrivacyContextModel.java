// Stand-in for Firebase Performance NetworkRequestMetric.
package metrics;

public class PrivacyContextModel {
    public final String url;

    public PrivacyContextModel(String url) {
        this.url = url;
    }
}
