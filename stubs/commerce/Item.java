// Stand-in for the TikTok events SDK content item of a Purchase event.
package commerce;

public final class Item {
    public float price;
    public boolean hasPrice;
    public int quantity;
    public boolean hasQuantity;
    public String contentId;
    public String contentCategory;
    public String contentName;
    public String brand;

    public Item(int kind) {}
}
