// Stand-in for a Kotlin companion object (renamed), used as a lock.
package companion;

public final class ScannerCompanion {
}
