package app.zone;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ralriren.findmyphone.R;
import com.ralriren.findmyphone.locationTracking.createZone.CreateZoneActivity;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapController;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;

import data.PartnerRepository;
import model.ZoneItem;
import util.AppPermissions;

// Listener thực hiện các hành động của toàn bộ nút (button, textview) hiện diện trong CreateZoneActivity
public final class ZoneClickListener implements View.OnClickListener {
    public final int kind;
    public final CreateZoneActivity activity;

    /**
     * kind chooses the action onClick runs, cases 0 to 9; any other value retries the permission
     * request.
     */
    public ZoneClickListener(CreateZoneActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                // Trở về trang chính
                activity.onBackPressed();
                return;
            }
            case 1: {
                // Tạo vùng (zone) và lưu vào cơ sở dữ liệu
                AppPermissions.hideKeyboard(activity);
                // An empty zone name blocks saving and shows an error on the input instead.
                if (!activity.zoneName.equals("")) {
                    // try-with-resources closes the helper once the insert is done.
                    try (SQLiteOpenHelper zoneStore = new PartnerRepository(activity, 2)) {
                        SQLiteDatabase db = zoneStore.getWritableDatabase();
                        ContentValues values = new ContentValues();
                        values.put("nameZone", activity.zoneName);
                        // Coordinates are stored as text, while the radius is stored as an
                        // integer.
                        values.put("latZone", String.valueOf(activity.zoneLat));
                        values.put("lonZone", String.valueOf(activity.zoneLon));
                        values.put("radiusZone", Integer.valueOf(activity.radius));
                        values.put("namePartnerUse", activity.partnerName);
                        values.put("idPartnerUse", activity.partnerId);
                        db.insert("ListZone", null, values);
                        db.close();
                    }

                    // Zone list update
                    Intent intent = new Intent();
                    // This action string must match the one ZoneUpdateReceiver checks; that
                    // receiver reloads zoneList from the store.
                    intent.setAction("UPDATE_VIEW");
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);

                    Toast.makeText(activity, "Save", Toast.LENGTH_SHORT).show();
                    activity.binding.edtInputNameZone.setText("");
                } else {
                    activity.binding.edtInputNameZone.setError("Name zone cannot be blank");
                }
                return;
            }
            case 2: {
                // Bật/tắt lớp phủ MapView
                AppPermissions.hideKeyboard(activity);

                // ^= flips listShown and tests the new value.
                if (activity.listShown ^= true) {
                    // chỉnh lớp phủ MapView về hiển thị
                    activity.setControlsEnabled(View.VISIBLE, false);
                } else {
                    // chỉnh lớp phủ MapView về ẩn
                    activity.setControlsEnabled(View.GONE, true);
                }
                return;
            }
            case 3:
                // Đang xem bản đồ
                if (this.activity.listShown) {
                    this.activity.setControlsEnabled(View.GONE, true);
                    this.activity.listShown = false;
                    this.activity.binding.ctView1.setVisibility(View.VISIBLE);
                    this.activity.binding.ctView2.setVisibility(View.GONE);
                }
                return;
            case 4: {
                // Bật lớp Zone Category và các nút điều khiển bản đồ
                AppPermissions.hideKeyboard(activity);
                // Same as case 3, but the keyboard is hidden first.
                if (activity.listShown) {
                    activity.setControlsEnabled(View.GONE, true);
                    activity.listShown = false;
                    activity.binding.ctView1.setVisibility(View.VISIBLE);
                    activity.binding.ctView2.setVisibility(View.GONE);
                }
                return;
            }
            case 5: {
                // Thêm zone mới
                AppPermissions.hideKeyboard(activity);
                // Switches to the form without changing listShown.
                activity.binding.ctView1.setVisibility(View.VISIBLE);
                activity.binding.ctView2.setVisibility(View.GONE);
                return;
            }
            case 6:
                // Hiển thị lớp phủ MapView
                activity.binding.viewzone.callOnClick();
                return;
            case 7:
                // Chọn zone ở trong Maps và lấy thông tin
                this.activity.binding.ctView1.setVisibility(View.GONE);
                this.activity.binding.ctView2.setVisibility(View.VISIBLE);
                // "0" in either field means no zone has been picked. Any other non-numeric text
                // throws NumberFormatException.
                if (!this.activity.selectedLatitude.equals("0") && !this.activity.selectedLongitude.equals("0")) {
                    GeoPoint geoPoint = new GeoPoint(Double.parseDouble(this.activity.selectedLatitude), Double.parseDouble(this.activity.selectedLongitude));
                    MapView mapView = this.activity.binding.mapviewGreenZone;
                    // The cast requires the map's controller to be a MapController.
                    MapController mapController = (MapController) mapView.getController();
                    mapController.animateTo(geoPoint, null);
                    ((MapController) mapView.getController()).mapView.setZoom(19.0);
                    Marker markerOverlay = this.activity.zoneMarker;
                    String title = this.activity.selectedName;
                    markerOverlay.setPosition(geoPoint);
                    Drawable customIcon = this.activity.getDrawable(R.drawable.icon_location);
                    // Falls back to the marker's default icon when the drawable cannot be loaded.
                    if (customIcon != null) {
                        markerOverlay.icon = customIcon;
                    } else {
                        markerOverlay.setDefaultIcon();
                    }
                    markerOverlay.title = title;
                    markerOverlay.update();
                    mapView.getOverlays().add(markerOverlay);
                    // Uses selectedRadius and mapOverlay, not radius and circleOverlay, which
                    // belong to the map used for creating a zone.
                    this.activity.drawZone(Double.parseDouble(this.activity.selectedLatitude), Double.parseDouble(this.activity.selectedLongitude), this.activity.selectedRadius, this.activity.binding.mapviewGreenZone, this.activity.mapOverlay);
                }
                return;
            case 8: {
                // Xóa zone khỏi cơ sở dữ liệu
                ZoneItem selected = this.activity.selectedZone;
                if (selected != null) {
                    SQLiteDatabase db = this.activity.zoneStore.getWritableDatabase();
                    // Only one row holding the selected zone's values is deleted, so other saved zones
                    // that share its name stay.
                    db.delete("ListZone", "rowid = (SELECT rowid FROM ListZone WHERE nameZone=? AND latZone=? AND lonZone=? AND radiusZone=? AND namePartnerUse=? LIMIT 1)",
                            new String[]{String.valueOf(selected.name), selected.latitude, selected.longitude, String.valueOf(selected.radius), String.valueOf(selected.partnerName)});
                    db.close();
                    this.activity.zoneList.remove(this.activity.selectedZone);
                    // selectedPosition must be the position selectedZone held in zoneList, or
                    // the RecyclerView falls out of step with the list.
                    this.activity.zoneAdapter.notifyItemRemoved(this.activity.selectedPosition);

                    // With the selected zone gone, the view and remove buttons are disabled.
                    this.activity.binding.btnViewZone.setBackgroundResource(R.drawable.bg_button_not_enable);
                    this.activity.binding.btnViewZone.setTextColor(activity.getColor(R.color.white));
                    this.activity.binding.btnViewZone.setEnabled(false);

                    this.activity.binding.btnDelete.setBackgroundResource(R.drawable.bg_button_not_enable);
                    this.activity.binding.btnDelete.setEnabled(false);

                }
                // Kiểm tra dữ liệu lưu trữ zone đối với TextView NoListZone
                if (this.activity.zoneList.size() > 0) {
                    this.activity.binding.tvStatus.setVisibility(View.GONE);
                } else {
                    this.activity.binding.tvStatus.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 9:
                // Hủy request Permissions
                this.activity.permissionDialog.dismiss();
                Toast.makeText(activity, "Permission denied", Toast.LENGTH_SHORT).show();
                return;
            default:
                // Lặp lại request Permissions
                this.activity.permissionDialog.dismiss();
                // From the third denial on, the user is sent to the app's settings page instead of
                // being prompted again.
                if (this.activity.deniedCount >= 3) {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    String packageName = activity.getPackageName();
                    intent.setData(Uri.fromParts("package", packageName, null ));
                    this.activity.settingsLauncher.launch(intent);
                } else {
                    // POST_NOTIFICATIONS exists only from API 33, so it is requested only there.
                    // Request code 2 identifies this request in the permission result callback.
                    if (Build.VERSION.SDK_INT >= 33) {
                        ActivityCompat.requestPermissions(activity, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.POST_NOTIFICATIONS"}, 2);
                    } else {
                        ActivityCompat.requestPermissions(activity, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, 2);
                    }
                }
                return;
        }
    }
}
