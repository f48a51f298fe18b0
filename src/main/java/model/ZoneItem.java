package model;

/** A zone row of table ListZone: name, centre (stored as text), radius in metres and its partner's name. */
public class ZoneItem {
    public String name;
    public String latitude;
    public String longitude;
    public int radius;
    public String partnerName;
}
