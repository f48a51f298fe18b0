// Stand-in for the Tracker (Kochava) SDK's consent model type.
package analytics;

public interface Consent {
}
