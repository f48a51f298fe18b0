// Stand-in for an analytics SDK package list: its entries, logger, and the snapshot flush keeps.
package analytics;

import java.util.ArrayList;
import java.util.List;

public class BlobModel {
    public final Object entries = new ArrayList<PackageEntry>();
    public final Object logger;
    public List<PackageEntry> flushed = new ArrayList<>();

    public BlobModel(ProductHolder logger) {
        this.logger = logger;
    }

    @SuppressWarnings("unchecked")
    public void flush() {
        flushed = new ArrayList<>((List<PackageEntry>) entries);
    }
}
