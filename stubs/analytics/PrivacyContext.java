// Stand-in for an analytics SDK privacy context that is only cast to here.
package analytics;

public class PrivacyContext {
}
