// Stand-in for an analytics SDK package list: its entries, logger, and the snapshot flush keeps.
package analytics;

import java.util.ArrayList;
import java.util.List;

public class BlobModel {
    public final Object entries = new ArrayList<PackageEntry>();
    public Object logger;
    public List<PackageEntry> flushed = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public void flush() {
        flushed = new ArrayList<>((List<PackageEntry>) entries);
    }
}
