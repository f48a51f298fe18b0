// Stand-in for an analytics SDK package entry.
package analytics;

public class PackageEntry {
    private final String name;

    public PackageEntry(String name) {
        this.name = name;
    }

    public String name() {
        return name;
    }
}
