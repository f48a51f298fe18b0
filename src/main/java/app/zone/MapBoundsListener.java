package app.zone;

import com.ralriren.findmyphone.locationTracking.createZone.CreateZoneActivity;

import org.osmdroid.util.BoundingBox;

import mapevents.MapBoundsCallback;

// Listener lưu BoundingBox (object giúp cập nhật BoundingBox mỗi khi người dùng ghim vào Zone)
public final class MapBoundsListener implements MapBoundsCallback {
    public final CreateZoneActivity activity;

    public MapBoundsListener(CreateZoneActivity activity) {
        this.activity = activity;
    }

    /**
     * Both callbacks do the same work. Each stores two values from the visible bounding box as
     * zoneLat and zoneLon, then redraws the circle with the current radius, so the coordinates
     * that get saved follow the map.
     */
    public final void updateMapBounds() {
        // Reads mapCreateZone and draws on circleOverlay; this is separate from mapviewGreenZone and
        // mapOverlay, which are used to view a saved zone.
        BoundingBox boundingBox = this.activity.binding.mapCreateZone.getBoundingBox();
        this.activity.zoneLat = boundingBox.getCenterLatitude();
        this.activity.zoneLon = boundingBox.getCenterLongitude();
        this.activity.drawZone(this.activity.zoneLat, this.activity.zoneLon, this.activity.radius, this.activity.binding.mapCreateZone, this.activity.circleOverlay);
    }

    public final void updateMapBoundsOnZoom() {
        BoundingBox boundingBox = this.activity.binding.mapCreateZone.getBoundingBox();
        this.activity.zoneLat = boundingBox.getCenterLatitude();
        this.activity.zoneLon = boundingBox.getCenterLongitude();
        this.activity.drawZone(this.activity.zoneLat, this.activity.zoneLon, this.activity.radius, this.activity.binding.mapCreateZone, this.activity.circleOverlay);
    }
}
