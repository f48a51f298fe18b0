// Stand-in for datatransport Priority (obfuscated).
package s3;

public enum d {
    DEFAULT, HIGHEST
}
