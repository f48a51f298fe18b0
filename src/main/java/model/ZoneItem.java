package model;

/** The zone under the name the zone screen imports (the tracking service reads it as zone.ZoneItem). */
public class ZoneItem extends zone.ZoneItem {
}
