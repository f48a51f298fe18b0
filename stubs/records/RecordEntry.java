// Stand-in for an SDK record row.
package records;

public class RecordEntry {
    public String key;
    public String value;
    public long startMillis;
    public long endMillis;
    public String label;
}
