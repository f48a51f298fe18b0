// Stand-in for an analytics SDK package entry.
package analytics;

public class PackageEntry {
    private String name;

    public String name() {
        return name;
    }
}
