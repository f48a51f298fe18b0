package model;

/** A saved partner: the device ID they log in with and the name given here. */
public class PartnerItem {
    public String id;
    public String name;
}
