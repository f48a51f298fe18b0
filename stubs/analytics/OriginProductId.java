// Stand-in for an analytics SDK install-referrer details record.
package analytics;

public class OriginProductId {
    public String productId;
    public Boolean installFlag;
    public String referrer;
    public long clickTime;
    public long installTime;
    public long firstOpen;
    public long lastOpen;
}
