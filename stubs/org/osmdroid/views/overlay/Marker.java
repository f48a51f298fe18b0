// Stand-in for osmdroid Marker: an icon at a point on the map, its anchor, title and info text (the address).
package org.osmdroid.views.overlay;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.util.TileSystem;
import org.osmdroid.views.MapView;
import org.osmdroid.views.Projection;

public class Marker extends Overlay {
    public final MapView mapView;
    public Drawable icon;
    public float mAnchorU = 0.5f;
    public float mAnchorV = 0.5f;
    public String title;
    public String addressText = "";
    public boolean infoShown;
    private GeoPoint position = new GeoPoint();

    public Marker(MapView mapView) {
        this.mapView = mapView;
    }

    public void setPosition(GeoPoint point) {
        position = point;
    }

    public GeoPoint getPosition() {
        return position;
    }

    /**
     * A plain 48-pixel red circle, not osmdroid's bundled marker drawable.
     */
    public void setDefaultIcon() {
        ShapeDrawable defaultIcon = new ShapeDrawable(new OvalShape());
        defaultIcon.getPaint().setColor(Color.RED);
        defaultIcon.setIntrinsicWidth(48);
        defaultIcon.setIntrinsicHeight(48);
        icon = defaultIcon;
    }

    public void update() {
        mapView.invalidate();
    }

    /**
     * Only sets a flag and redraws; osmdroid opens the marker's info window view.
     */
    public void showInfoWindow() {
        infoShown = true;
        mapView.invalidate();
    }

    @Override
    public String toString() {
        return "marker at " + getPosition() + (addressText.isEmpty() ? "" : " \"" + addressText + "\"");
    }

    @Override
    public void draw(Canvas canvas, MapView map) {
        if (icon == null || position == null) return;
        Projection p = map.getProjection();
        int x = TileSystem.truncateToInt(p.getLongPixelXFromMercator(TileSystem.getMercatorXFromLongitude(position.getLongitude(), p.mMercatorMapSize, p.horizontalWrapEnabled), p.horizontalWrapEnabled));
        int y = TileSystem.truncateToInt(p.getLongPixelYFromMercator(TileSystem.getMercatorYFromLatitude(position.getLatitude(), p.mMercatorMapSize, p.verticalWrapEnabled), p.verticalWrapEnabled));
        int w = icon.getIntrinsicWidth(), h = icon.getIntrinsicHeight();
        icon.setBounds(x - (int) (w * mAnchorU), y - (int) (h * mAnchorV), x - (int) (w * mAnchorU) + w, y - (int) (h * mAnchorV) + h);
        icon.draw(canvas);
    }
}
