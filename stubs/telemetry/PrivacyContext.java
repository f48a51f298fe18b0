// Stand-in for datatransport CCT external privacy context model (renamed into telemetry).
package telemetry;

public abstract class PrivacyContext {
}
